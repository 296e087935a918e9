/*
 * Builds ClientOfferDetailViewModel objects from four interactors: branch preview, offer details,
 * offer comments and sharing. The factory stores four providers; get hands them to
 * provideInstance, which resolves each one and calls the four-argument constructor, so every call
 * gives a new view model. create is the static way to obtain the factory, and
 * newClientOfferDetailViewModel builds a view model from instances already in hand. Argument order
 * must match the constructor in every path.
 */
package com.solralio.presentation.ui.client.offers.detail;

import com.solralio.core.domain.client.branch.ClientBranchPreviewInteractor;
import com.solralio.core.domain.client.offers.ClientDetailsOfferInteractor;
import com.solralio.core.domain.client.offers.ClientOfferCommentsInteractor;
import com.solralio.core.domain.sharing.SharingInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientOfferDetailViewModel_Factory implements Factory<ClientOfferDetailViewModel> {
  private final Provider<ClientBranchPreviewInteractor> clientBranchPreviewInteractorProvider;

  /**
   * Holds the ClientDetailsOfferInteractor source, which becomes the second constructor argument
   * in every path.
   */
  private final Provider<ClientDetailsOfferInteractor> clientOffersInteractorProvider;

  private final Provider<ClientOfferCommentsInteractor> commentsInteractorProvider;

  private final Provider<SharingInteractor> sharingInteractorProvider;

  public ClientOfferDetailViewModel_Factory(
      Provider<ClientBranchPreviewInteractor> clientBranchPreviewInteractorProvider,
      Provider<ClientDetailsOfferInteractor> clientOffersInteractorProvider,
      Provider<ClientOfferCommentsInteractor> commentsInteractorProvider,
      Provider<SharingInteractor> sharingInteractorProvider) {
    this.clientBranchPreviewInteractorProvider = clientBranchPreviewInteractorProvider;
    this.clientOffersInteractorProvider = clientOffersInteractorProvider;
    this.commentsInteractorProvider = commentsInteractorProvider;
    this.sharingInteractorProvider = sharingInteractorProvider;
  }

  @Override
  public ClientOfferDetailViewModel get() {
    // No instance is cached by this factory; each get resolves all four providers again.
    return provideInstance(clientBranchPreviewInteractorProvider, clientOffersInteractorProvider, commentsInteractorProvider, sharingInteractorProvider);
  }

  public static ClientOfferDetailViewModel provideInstance(
      Provider<ClientBranchPreviewInteractor> clientBranchPreviewInteractorProvider,
      Provider<ClientDetailsOfferInteractor> clientOffersInteractorProvider,
      Provider<ClientOfferCommentsInteractor> commentsInteractorProvider,
      Provider<SharingInteractor> sharingInteractorProvider) {
    // Arguments are evaluated left to right, so the providers are resolved in the order branch
    // preview, offer details, comments, sharing. If one throws, the later ones are not called and
    // no view model is made.
    return new ClientOfferDetailViewModel(clientBranchPreviewInteractorProvider.get(), clientOffersInteractorProvider.get(), commentsInteractorProvider.get(), sharingInteractorProvider.get());
  }

  public static ClientOfferDetailViewModel_Factory create(
      Provider<ClientBranchPreviewInteractor> clientBranchPreviewInteractorProvider,
      Provider<ClientDetailsOfferInteractor> clientOffersInteractorProvider,
      Provider<ClientOfferCommentsInteractor> commentsInteractorProvider,
      Provider<SharingInteractor> sharingInteractorProvider) {
    return new ClientOfferDetailViewModel_Factory(clientBranchPreviewInteractorProvider, clientOffersInteractorProvider, commentsInteractorProvider, sharingInteractorProvider);
  }

  public static ClientOfferDetailViewModel newClientOfferDetailViewModel(
      ClientBranchPreviewInteractor clientBranchPreviewInteractor,
      ClientDetailsOfferInteractor clientOffersInteractor,
      ClientOfferCommentsInteractor commentsInteractor, SharingInteractor sharingInteractor) {
    // The parameters map one to one onto the constructor, in the same order that provideInstance
    // uses.
    return new ClientOfferDetailViewModel(clientBranchPreviewInteractor, clientOffersInteractor, commentsInteractor, sharingInteractor);
  }
}
