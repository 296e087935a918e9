/*
 * Supplies ClientOfferRatingAdapter objects to Dagger. The adapter needs no constructor arguments,
 * so one shared factory object, returned by create(), serves every request, and each get() call
 * builds a new adapter.
 */
package com.solralio.presentation.ui.client.offers.rating;

import dagger.internal.Factory;

public final class ClientOfferRatingAdapter_Factory implements Factory<ClientOfferRatingAdapter> {
  /**
   * Created once when the class loads. The factory holds no state, so sharing this single object
   * is enough.
   */
  private static final ClientOfferRatingAdapter_Factory INSTANCE = new ClientOfferRatingAdapter_Factory();

  @Override
  public ClientOfferRatingAdapter get() {
    return provideInstance();
  }

  public static ClientOfferRatingAdapter provideInstance() {
    return new ClientOfferRatingAdapter();
  }

  public static ClientOfferRatingAdapter_Factory create() {
    return INSTANCE;
  }

  public static ClientOfferRatingAdapter newClientOfferRatingAdapter() {
    return new ClientOfferRatingAdapter();
  }
}
