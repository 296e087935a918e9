/*
 * Makes OffersUpdatesEventPipelinesImpl objects for Dagger with the no-argument constructor.
 * create() hands out the single static factory INSTANCE, and its get() delegates to
 * provideInstance(), giving a new object each time.
 */
package com.solralio.domain.pipelines;

import dagger.internal.Factory;

public final class OffersUpdatesEventPipelinesImpl_Factory implements Factory<OffersUpdatesEventPipelinesImpl> {
  private static final OffersUpdatesEventPipelinesImpl_Factory INSTANCE = new OffersUpdatesEventPipelinesImpl_Factory();

  @Override
  public OffersUpdatesEventPipelinesImpl get() {
    return provideInstance();
  }

  public static OffersUpdatesEventPipelinesImpl provideInstance() {
    return new OffersUpdatesEventPipelinesImpl();
  }

  public static OffersUpdatesEventPipelinesImpl_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds directly, bypassing both the factory and get().
   */
  public static OffersUpdatesEventPipelinesImpl newOffersUpdatesEventPipelinesImpl() {
    return new OffersUpdatesEventPipelinesImpl();
  }
}
