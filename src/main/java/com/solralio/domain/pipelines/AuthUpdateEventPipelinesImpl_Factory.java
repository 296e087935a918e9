/*
 * Hands Dagger AuthUpdateEventPipelinesImpl objects made with a no-argument constructor. get(),
 * provideInstance() and newAuthUpdateEventPipelinesImpl() each build a separate object, so
 * repeated calls never share one.
 */
package com.solralio.domain.pipelines;

import dagger.internal.Factory;

public final class AuthUpdateEventPipelinesImpl_Factory implements Factory<AuthUpdateEventPipelinesImpl> {
  /**
   * The factory has no fields, so this single INSTANCE is what create() returns to every caller.
   */
  private static final AuthUpdateEventPipelinesImpl_Factory INSTANCE = new AuthUpdateEventPipelinesImpl_Factory();

  @Override
  public AuthUpdateEventPipelinesImpl get() {
    return provideInstance();
  }

  public static AuthUpdateEventPipelinesImpl provideInstance() {
    return new AuthUpdateEventPipelinesImpl();
  }

  public static AuthUpdateEventPipelinesImpl_Factory create() {
    return INSTANCE;
  }

  public static AuthUpdateEventPipelinesImpl newAuthUpdateEventPipelinesImpl() {
    return new AuthUpdateEventPipelinesImpl();
  }
}
