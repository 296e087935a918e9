/*
 * Creates BranchOffersViewModel from an OwnerOffersInteractor. The interactor is taken from its
 * Provider on every get() call, not once when the factory is built. Whether instances are shared
 * depends on the provider passed to create().
 */
package com.solralio.presentation.ui.owner.offers;

import com.solralio.core.domain.owner.offers.OwnerOffersInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchOffersViewModel_Factory implements Factory<BranchOffersViewModel> {
  private final Provider<OwnerOffersInteractor> ownerOffersInteractorProvider;

  public BranchOffersViewModel_Factory(
      Provider<OwnerOffersInteractor> ownerOffersInteractorProvider) {
    this.ownerOffersInteractorProvider = ownerOffersInteractorProvider;
  }

  @Override
  public BranchOffersViewModel get() {
    return provideInstance(ownerOffersInteractorProvider);
  }

  public static BranchOffersViewModel provideInstance(
      Provider<OwnerOffersInteractor> ownerOffersInteractorProvider) {
    return new BranchOffersViewModel(ownerOffersInteractorProvider.get());
  }

  public static BranchOffersViewModel_Factory create(
      Provider<OwnerOffersInteractor> ownerOffersInteractorProvider) {
    return new BranchOffersViewModel_Factory(ownerOffersInteractorProvider);
  }

  /**
   * For callers that already hold an interactor; it builds the view model the same way
   * provideInstance does, without touching a provider.
   */
  public static BranchOffersViewModel newBranchOffersViewModel(
      OwnerOffersInteractor ownerOffersInteractor) {
    return new BranchOffersViewModel(ownerOffersInteractor);
  }
}
