/*
 * Builds BranchOffersAdapter from an integer state supplied by a Provider. The value is read each
 * time an adapter is made, not fixed when the factory is created.
 */
package com.solralio.presentation.ui.owner.offers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchOffersAdapter_Factory implements Factory<BranchOffersAdapter> {
  private final Provider<Integer> stateProvider;

  public BranchOffersAdapter_Factory(Provider<Integer> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public BranchOffersAdapter get() {
    return provideInstance(stateProvider);
  }

  public static BranchOffersAdapter provideInstance(Provider<Integer> stateProvider) {
    return new BranchOffersAdapter(stateProvider.get());
  }

  public static BranchOffersAdapter_Factory create(Provider<Integer> stateProvider) {
    return new BranchOffersAdapter_Factory(stateProvider);
  }

  /**
   * Direct path for callers that already hold the state value, bypassing any Provider.
   */
  public static BranchOffersAdapter newBranchOffersAdapter(int state) {
    return new BranchOffersAdapter(state);
  }
}
