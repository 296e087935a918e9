/*
 * Produces ClientProfileUpdateEventPipelinesImpl objects for Dagger without needing any
 * dependency. get() forwards to provideInstance(), which calls the no-argument constructor, so
 * each request receives a distinct object.
 */
package com.solralio.domain.pipelines;

import dagger.internal.Factory;

public final class ClientProfileUpdateEventPipelinesImpl_Factory implements Factory<ClientProfileUpdateEventPipelinesImpl> {
  /**
   * Created once when the class initialises and returned by every create() call.
   */
  private static final ClientProfileUpdateEventPipelinesImpl_Factory INSTANCE = new ClientProfileUpdateEventPipelinesImpl_Factory();

  @Override
  public ClientProfileUpdateEventPipelinesImpl get() {
    return provideInstance();
  }

  public static ClientProfileUpdateEventPipelinesImpl provideInstance() {
    return new ClientProfileUpdateEventPipelinesImpl();
  }

  public static ClientProfileUpdateEventPipelinesImpl_Factory create() {
    return INSTANCE;
  }

  public static ClientProfileUpdateEventPipelinesImpl newClientProfileUpdateEventPipelinesImpl() {
    return new ClientProfileUpdateEventPipelinesImpl();
  }
}
