/*
 * Builds ClientOfferCommentsInteractorImpl objects from four providers: the client profile
 * interactor, the offers API, and two comment use cases that find and prepare mentions. The
 * constructor and create() only keep the providers. get() routes them through provideInstance,
 * which resolves all four and returns a new interactor per call.
 * newClientOfferCommentsInteractorImpl() takes the four collaborators directly.
 */
package com.solralio.domain.interactor.client.offers;

import com.solralio.core.domain.client.offers.ClientOffersApi;
import com.solralio.core.domain.client.profile.ClientProfileInteractor;
import com.solralio.domain.interactor.comments.FindMentionsUseCase;
import com.solralio.domain.interactor.comments.PrepareMentionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientOfferCommentsInteractorImpl_Factory implements Factory<ClientOfferCommentsInteractorImpl> {
  private final Provider<ClientProfileInteractor> clientProfileInteractorProvider;

  private final Provider<ClientOffersApi> clientOffersApiProvider;

  private final Provider<FindMentionsUseCase> findMentionsUseCaseProvider;

  private final Provider<PrepareMentionsUseCase> prepareMentionsUseCaseProvider;

  /**
   * Stores the providers without resolving them, so building this factory costs no lookups.
   */
  public ClientOfferCommentsInteractorImpl_Factory(
      Provider<ClientProfileInteractor> clientProfileInteractorProvider,
      Provider<ClientOffersApi> clientOffersApiProvider,
      Provider<FindMentionsUseCase> findMentionsUseCaseProvider,
      Provider<PrepareMentionsUseCase> prepareMentionsUseCaseProvider) {
    this.clientProfileInteractorProvider = clientProfileInteractorProvider;
    this.clientOffersApiProvider = clientOffersApiProvider;
    this.findMentionsUseCaseProvider = findMentionsUseCaseProvider;
    this.prepareMentionsUseCaseProvider = prepareMentionsUseCaseProvider;
  }

  @Override
  public ClientOfferCommentsInteractorImpl get() {
    // Shares the static construction routine with callers that use provideInstance directly.
    return provideInstance(clientProfileInteractorProvider, clientOffersApiProvider, findMentionsUseCaseProvider, prepareMentionsUseCaseProvider);
  }

  public static ClientOfferCommentsInteractorImpl provideInstance(
      Provider<ClientProfileInteractor> clientProfileInteractorProvider,
      Provider<ClientOffersApi> clientOffersApiProvider,
      Provider<FindMentionsUseCase> findMentionsUseCaseProvider,
      Provider<PrepareMentionsUseCase> prepareMentionsUseCaseProvider) {
    // Resolution runs left to right: profile interactor, offers API, find-mentions, then
    // prepare-mentions. An exception in one leaves the rest unresolved and no interactor is built.
    // The two mention use-case providers have distinct types, so passing them in the wrong order
    // would not compile.
    return new ClientOfferCommentsInteractorImpl(clientProfileInteractorProvider.get(), clientOffersApiProvider.get(), findMentionsUseCaseProvider.get(), prepareMentionsUseCaseProvider.get());
  }

  public static ClientOfferCommentsInteractorImpl_Factory create(
      Provider<ClientProfileInteractor> clientProfileInteractorProvider,
      Provider<ClientOffersApi> clientOffersApiProvider,
      Provider<FindMentionsUseCase> findMentionsUseCaseProvider,
      Provider<PrepareMentionsUseCase> prepareMentionsUseCaseProvider) {
    // Returns a factory wrapping the given providers; none of them is called here.
    return new ClientOfferCommentsInteractorImpl_Factory(clientProfileInteractorProvider, clientOffersApiProvider, findMentionsUseCaseProvider, prepareMentionsUseCaseProvider);
  }

  public static ClientOfferCommentsInteractorImpl newClientOfferCommentsInteractorImpl(
      ClientProfileInteractor clientProfileInteractor, ClientOffersApi clientOffersApi,
      FindMentionsUseCase findMentionsUseCase,
      PrepareMentionsUseCase prepareMentionsUseCase) {
    // Bypasses providers and makes a new interactor for each call.
    return new ClientOfferCommentsInteractorImpl(clientProfileInteractor, clientOffersApi, findMentionsUseCase, prepareMentionsUseCase);
  }
}
