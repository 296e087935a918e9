/*
 * Builds ClientCommentsInteractorImpl objects from providers of a ClientProfileInteractor, a
 * PostsApiClient, a FindMentionsUseCase and a PrepareMentionsUseCase. get delegates to the static
 * provideInstance, which resolves each provider once per call and hands the results to the
 * interactor constructor in declaration order. create wraps a set of providers in a new factory.
 * newClientCommentsInteractorImpl accepts dependencies that are already built.
 */
package com.solralio.domain.interactor.client.posts;

import com.solralio.core.domain.client.profile.ClientProfileInteractor;
import com.solralio.core.domain.common.posts.PostsApiClient;
import com.solralio.domain.interactor.comments.FindMentionsUseCase;
import com.solralio.domain.interactor.comments.PrepareMentionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientCommentsInteractorImpl_Factory implements Factory<ClientCommentsInteractorImpl> {
  private final Provider<ClientProfileInteractor> interactorProvider;

  private final Provider<PostsApiClient> clientProvider;

  /**
   * The types of fmucProvider and pmucProvider match FindMentionsUseCase_Factory and
   * PrepareMentionsUseCase_Factory, whose get builds a fresh use case on every call.
   */
  private final Provider<FindMentionsUseCase> fmucProvider;

  private final Provider<PrepareMentionsUseCase> pmucProvider;

  public ClientCommentsInteractorImpl_Factory(
      Provider<ClientProfileInteractor> interactorProvider,
      Provider<PostsApiClient> clientProvider,
      Provider<FindMentionsUseCase> fmucProvider,
      Provider<PrepareMentionsUseCase> pmucProvider) {
    this.interactorProvider = interactorProvider;
    this.clientProvider = clientProvider;
    this.fmucProvider = fmucProvider;
    this.pmucProvider = pmucProvider;
  }

  @Override
  public ClientCommentsInteractorImpl get() {
    // Nothing is cached: two get calls create two interactors and query all four providers twice.
    return provideInstance(interactorProvider, clientProvider, fmucProvider, pmucProvider);
  }

  public static ClientCommentsInteractorImpl provideInstance(
      Provider<ClientProfileInteractor> interactorProvider,
      Provider<PostsApiClient> clientProvider,
      Provider<FindMentionsUseCase> fmucProvider,
      Provider<PrepareMentionsUseCase> pmucProvider) {
    // Provider values are fetched left to right, interactorProvider first and pmucProvider last,
    // immediately before the interactor is constructed.
    return new ClientCommentsInteractorImpl(interactorProvider.get(), clientProvider.get(), fmucProvider.get(), pmucProvider.get());
  }

  public static ClientCommentsInteractorImpl_Factory create(
      Provider<ClientProfileInteractor> interactorProvider,
      Provider<PostsApiClient> clientProvider,
      Provider<FindMentionsUseCase> fmucProvider,
      Provider<PrepareMentionsUseCase> pmucProvider) {
    return new ClientCommentsInteractorImpl_Factory(interactorProvider, clientProvider, fmucProvider, pmucProvider);
  }

  public static ClientCommentsInteractorImpl newClientCommentsInteractorImpl(
      ClientProfileInteractor interactor,
      PostsApiClient client,
      FindMentionsUseCase fmuc,
      PrepareMentionsUseCase pmuc) {
    return new ClientCommentsInteractorImpl(interactor, client, fmuc, pmuc);
  }
}
