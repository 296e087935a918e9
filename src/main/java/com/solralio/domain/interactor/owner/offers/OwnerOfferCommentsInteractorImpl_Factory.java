/*
 * Assembles OwnerOfferCommentsInteractorImpl for Dagger from four providers: the owner branches
 * interactor, the owner offer API client, and two mention use cases, one that finds mentions and
 * one that prepares them. Providers are stored as given; get() resolves each once, in constructor
 * order, and builds a new interactor on every call. create() returns the factory itself, and
 * newOwnerOfferCommentsInteractorImpl constructs from ready values without touching any provider.
 */
package com.solralio.domain.interactor.owner.offers;

import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor;
import com.solralio.core.domain.owner.offers.OwnerOfferApiClient;
import com.solralio.domain.interactor.comments.FindMentionsUseCase;
import com.solralio.domain.interactor.comments.PrepareMentionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerOfferCommentsInteractorImpl_Factory
    implements Factory<OwnerOfferCommentsInteractorImpl> {
  /**
   * The branches interactor is listed first because the interactor constructor takes it first,
   * ahead of the API client.
   */
  private final Provider<OwnerBranchesInteractor> branchesInteractorProvider;

  private final Provider<OwnerOfferApiClient> clientProvider;

  /**
   * The two mention use cases come from the comments package and are passed third and fourth, find
   * before prepare.
   */
  private final Provider<FindMentionsUseCase> findMentionsUseCaseProvider;

  private final Provider<PrepareMentionsUseCase> prepareMentionsUseCaseProvider;

  public OwnerOfferCommentsInteractorImpl_Factory(
      Provider<OwnerBranchesInteractor> branchesInteractorProvider,
      Provider<OwnerOfferApiClient> clientProvider,
      Provider<FindMentionsUseCase> findMentionsUseCaseProvider,
      Provider<PrepareMentionsUseCase> prepareMentionsUseCaseProvider) {
    this.branchesInteractorProvider = branchesInteractorProvider;
    this.clientProvider = clientProvider;
    this.findMentionsUseCaseProvider = findMentionsUseCaseProvider;
    this.prepareMentionsUseCaseProvider = prepareMentionsUseCaseProvider;
  }

  /**
   * Instance entry point; it forwards the stored providers unchanged to provideInstance.
   */
  @Override
  public OwnerOfferCommentsInteractorImpl get() {
    return provideInstance(
        branchesInteractorProvider,
        clientProvider,
        findMentionsUseCaseProvider,
        prepareMentionsUseCaseProvider);
  }

  public static OwnerOfferCommentsInteractorImpl provideInstance(
      Provider<OwnerBranchesInteractor> branchesInteractorProvider,
      Provider<OwnerOfferApiClient> clientProvider,
      Provider<FindMentionsUseCase> findMentionsUseCaseProvider,
      Provider<PrepareMentionsUseCase> prepareMentionsUseCaseProvider) {
    // Calling get() on every provider here means a provider that throws stops construction, and
    // the providers after it in the list are not called.
    return new OwnerOfferCommentsInteractorImpl(
        branchesInteractorProvider.get(),
        clientProvider.get(),
        findMentionsUseCaseProvider.get(),
        prepareMentionsUseCaseProvider.get());
  }

  public static OwnerOfferCommentsInteractorImpl_Factory create(
      Provider<OwnerBranchesInteractor> branchesInteractorProvider,
      Provider<OwnerOfferApiClient> clientProvider,
      Provider<FindMentionsUseCase> findMentionsUseCaseProvider,
      Provider<PrepareMentionsUseCase> prepareMentionsUseCaseProvider) {
    return new OwnerOfferCommentsInteractorImpl_Factory(
        branchesInteractorProvider,
        clientProvider,
        findMentionsUseCaseProvider,
        prepareMentionsUseCaseProvider);
  }

  public static OwnerOfferCommentsInteractorImpl newOwnerOfferCommentsInteractorImpl(
      OwnerBranchesInteractor branchesInteractor, OwnerOfferApiClient client,
      FindMentionsUseCase findMentionsUseCase, PrepareMentionsUseCase prepareMentionsUseCase) {
    return new OwnerOfferCommentsInteractorImpl(
        branchesInteractor,
        client,
        findMentionsUseCase,
        prepareMentionsUseCase);
  }
}
