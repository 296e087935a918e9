/*
 * Supplies OfferUpdateEventPipelinesImpl objects to Dagger. All three construction paths, get(),
 * provideInstance() and newOfferUpdateEventPipelinesImpl(), end in the no-argument constructor and
 * return a fresh object per call.
 */
package com.solralio.domain.pipelines;

import dagger.internal.Factory;

public final class OfferUpdateEventPipelinesImpl_Factory implements Factory<OfferUpdateEventPipelinesImpl> {
  private static final OfferUpdateEventPipelinesImpl_Factory INSTANCE = new OfferUpdateEventPipelinesImpl_Factory();

  @Override
  public OfferUpdateEventPipelinesImpl get() {
    return provideInstance();
  }

  public static OfferUpdateEventPipelinesImpl provideInstance() {
    return new OfferUpdateEventPipelinesImpl();
  }

  /**
   * Returns the shared INSTANCE instead of allocating, since this factory has nothing to
   * configure.
   */
  public static OfferUpdateEventPipelinesImpl_Factory create() {
    return INSTANCE;
  }

  public static OfferUpdateEventPipelinesImpl newOfferUpdateEventPipelinesImpl() {
    return new OfferUpdateEventPipelinesImpl();
  }
}
