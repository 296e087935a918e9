/*
 * Builds ClientOfferRatingViewModel objects from two interactors. get() hands the stored providers
 * to provideInstance, which pulls one interactor from each and passes them to the constructor, so
 * every call yields a new view model. create() wraps the providers in a factory for the dependency
 * graph, while newClientOfferRatingViewModel takes interactors the caller already holds.
 */
package com.solralio.presentation.ui.client.offers.rating;

import com.solralio.core.domain.client.branch.ClientBranchPreviewInteractor;
import com.solralio.core.domain.client.offers.ClientDetailsOfferInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientOfferRatingViewModel_Factory implements Factory<ClientOfferRatingViewModel> {
  private final Provider<ClientDetailsOfferInteractor> clientOffersInteractorProvider;

  private final Provider<ClientBranchPreviewInteractor> clientBranchPreviewInteractorProvider;

  public ClientOfferRatingViewModel_Factory(
      Provider<ClientDetailsOfferInteractor> clientOffersInteractorProvider,
      Provider<ClientBranchPreviewInteractor> clientBranchPreviewInteractorProvider) {
    this.clientOffersInteractorProvider = clientOffersInteractorProvider;
    this.clientBranchPreviewInteractorProvider = clientBranchPreviewInteractorProvider;
  }

  @Override
  public ClientOfferRatingViewModel get() {
    // The providers are not called until this point, so the interactors are fetched only when a
    // view model is actually requested.
    return provideInstance(clientOffersInteractorProvider, clientBranchPreviewInteractorProvider);
  }

  public static ClientOfferRatingViewModel provideInstance(
      Provider<ClientDetailsOfferInteractor> clientOffersInteractorProvider,
      Provider<ClientBranchPreviewInteractor> clientBranchPreviewInteractorProvider) {
    // Arguments go in constructor order: the offer details interactor first, then the branch
    // preview interactor.
    return new ClientOfferRatingViewModel(clientOffersInteractorProvider.get(), clientBranchPreviewInteractorProvider.get());
  }

  public static ClientOfferRatingViewModel_Factory create(
      Provider<ClientDetailsOfferInteractor> clientOffersInteractorProvider,
      Provider<ClientBranchPreviewInteractor> clientBranchPreviewInteractorProvider) {
    return new ClientOfferRatingViewModel_Factory(clientOffersInteractorProvider, clientBranchPreviewInteractorProvider);
  }

  public static ClientOfferRatingViewModel newClientOfferRatingViewModel(
      ClientDetailsOfferInteractor clientOffersInteractor,
      ClientBranchPreviewInteractor clientBranchPreviewInteractor) {
    return new ClientOfferRatingViewModel(clientOffersInteractor, clientBranchPreviewInteractor);
  }
}
