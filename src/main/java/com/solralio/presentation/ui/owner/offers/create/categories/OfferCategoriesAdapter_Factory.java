/*
 * Supplies OfferCategoriesAdapter objects for Dagger; get() and both static helpers construct a
 * fresh adapter with no arguments, so no adapter is reused.
 */
package com.solralio.presentation.ui.owner.offers.create.categories;

import dagger.internal.Factory;

public final class OfferCategoriesAdapter_Factory implements Factory<OfferCategoriesAdapter> {
  private static final OfferCategoriesAdapter_Factory INSTANCE = new OfferCategoriesAdapter_Factory();

  @Override
  public OfferCategoriesAdapter get() {
    return provideInstance();
  }

  public static OfferCategoriesAdapter provideInstance() {
    return new OfferCategoriesAdapter();
  }

  /**
   * Returns the one shared factory rather than allocating a new one.
   */
  public static OfferCategoriesAdapter_Factory create() {
    return INSTANCE;
  }

  public static OfferCategoriesAdapter newOfferCategoriesAdapter() {
    return new OfferCategoriesAdapter();
  }
}
