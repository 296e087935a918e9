/*
 * Creates OwnerClientDetailViewModel instances for Dagger from providers of the clients, offers
 * and branches interactors. The factory holds the three providers given to create. get delegates
 * to provideInstance, which resolves each provider once and passes the results to the constructor
 * in the order clients, offers, branches. newOwnerClientDetailViewModel builds the same object
 * from values already in hand.
 */
package com.solralio.presentation.ui.owner.clients.detail;

import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor;
import com.solralio.core.domain.owner.clients.OwnerClientsInteractor;
import com.solralio.core.domain.owner.offers.OwnerOffersInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerClientDetailViewModel_Factory implements Factory<OwnerClientDetailViewModel> {
  private final Provider<OwnerClientsInteractor> clientsInteractorProvider;

  private final Provider<OwnerOffersInteractor> ownerOffersInteractorProvider;

  private final Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider;

  public OwnerClientDetailViewModel_Factory(
      Provider<OwnerClientsInteractor> clientsInteractorProvider,
      Provider<OwnerOffersInteractor> ownerOffersInteractorProvider,
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider) {
    this.clientsInteractorProvider = clientsInteractorProvider;
    this.ownerOffersInteractorProvider = ownerOffersInteractorProvider;
    this.ownerBranchesInteractorProvider = ownerBranchesInteractorProvider;
  }

  @Override
  public OwnerClientDetailViewModel get() {
    // Passes the stored providers rather than their values, so they are resolved only when a view
    // model is actually built.
    return provideInstance(clientsInteractorProvider, ownerOffersInteractorProvider, ownerBranchesInteractorProvider);
  }

  public static OwnerClientDetailViewModel provideInstance(
      Provider<OwnerClientsInteractor> clientsInteractorProvider,
      Provider<OwnerOffersInteractor> ownerOffersInteractorProvider,
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider) {
    // Nothing is cached here: every get resolves the providers again and returns a new view model.
    // Any reuse of one instance has to be handled by whatever calls get.
    return new OwnerClientDetailViewModel(clientsInteractorProvider.get(), ownerOffersInteractorProvider.get(), ownerBranchesInteractorProvider.get());
  }

  public static OwnerClientDetailViewModel_Factory create(
      Provider<OwnerClientsInteractor> clientsInteractorProvider,
      Provider<OwnerOffersInteractor> ownerOffersInteractorProvider,
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider) {
    return new OwnerClientDetailViewModel_Factory(clientsInteractorProvider, ownerOffersInteractorProvider, ownerBranchesInteractorProvider);
  }

  public static OwnerClientDetailViewModel newOwnerClientDetailViewModel(
      OwnerClientsInteractor clientsInteractor, OwnerOffersInteractor ownerOffersInteractor,
      OwnerBranchesInteractor ownerBranchesInteractor) {
    return new OwnerClientDetailViewModel(clientsInteractor, ownerOffersInteractor, ownerBranchesInteractor);
  }
}
