/*
 * Gives Dagger UpdateTokenEventPipelinesImpl objects built with the no-argument constructor. get()
 * routes through provideInstance(), so every request creates a distinct object, while create()
 * reuses one static factory.
 */
package com.solralio.domain.pipelines;

import dagger.internal.Factory;

public final class UpdateTokenEventPipelinesImpl_Factory implements Factory<UpdateTokenEventPipelinesImpl> {
  private static final UpdateTokenEventPipelinesImpl_Factory INSTANCE = new UpdateTokenEventPipelinesImpl_Factory();

  @Override
  public UpdateTokenEventPipelinesImpl get() {
    return provideInstance();
  }

  public static UpdateTokenEventPipelinesImpl provideInstance() {
    return new UpdateTokenEventPipelinesImpl();
  }

  public static UpdateTokenEventPipelinesImpl_Factory create() {
    return INSTANCE;
  }

  /**
   * Direct construction for callers that do not hold the factory.
   */
  public static UpdateTokenEventPipelinesImpl newUpdateTokenEventPipelinesImpl() {
    return new UpdateTokenEventPipelinesImpl();
  }
}
