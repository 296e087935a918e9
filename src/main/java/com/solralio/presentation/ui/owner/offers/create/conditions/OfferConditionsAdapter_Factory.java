/*
 * Builds OfferConditionsAdapter objects on demand for Dagger, with no dependencies to pass in, so
 * each get() call yields a separate adapter.
 */
package com.solralio.presentation.ui.owner.offers.create.conditions;

import dagger.internal.Factory;

public final class OfferConditionsAdapter_Factory implements Factory<OfferConditionsAdapter> {
  private static final OfferConditionsAdapter_Factory INSTANCE = new OfferConditionsAdapter_Factory();

  @Override
  public OfferConditionsAdapter get() {
    return provideInstance();
  }

  public static OfferConditionsAdapter provideInstance() {
    return new OfferConditionsAdapter();
  }

  public static OfferConditionsAdapter_Factory create() {
    return INSTANCE;
  }

  /**
   * Direct construction path that skips the factory object entirely.
   */
  public static OfferConditionsAdapter newOfferConditionsAdapter() {
    return new OfferConditionsAdapter();
  }
}
