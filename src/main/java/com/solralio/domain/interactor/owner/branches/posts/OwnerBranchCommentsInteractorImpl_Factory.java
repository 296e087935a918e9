/*
 * Builds OwnerBranchCommentsInteractorImpl objects for Dagger from four providers: a posts API
 * client, the owner branches interactor, and the find-mentions and prepare-mentions use cases. The
 * constructor or create captures the providers once. Each later get() call goes through
 * provideInstance, which resolves every provider and passes the results to the interactor's
 * constructor. newOwnerBranchCommentsInteractorImpl builds the same interactor for a caller that
 * already holds the four dependencies. The only state is the four final provider references, so
 * one factory can serve any number of get() calls.
 */
package com.solralio.domain.interactor.owner.branches.posts;

import com.solralio.core.domain.common.posts.PostsApiClient;
import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor;
import com.solralio.domain.interactor.comments.FindMentionsUseCase;
import com.solralio.domain.interactor.comments.PrepareMentionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerBranchCommentsInteractorImpl_Factory implements Factory<OwnerBranchCommentsInteractorImpl> {
  private final Provider<PostsApiClient> postsApiClientProvider;

  private final Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider;

  private final Provider<FindMentionsUseCase> findMentionsUseCaseProvider;

  private final Provider<PrepareMentionsUseCase> prepareMentionsUseCaseProvider;

  /**
   * Stores the providers without resolving or checking them. A null provider only fails, with a
   * NullPointerException, when get() first runs.
   */
  public OwnerBranchCommentsInteractorImpl_Factory(
      Provider<PostsApiClient> postsApiClientProvider,
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider,
      Provider<FindMentionsUseCase> findMentionsUseCaseProvider,
      Provider<PrepareMentionsUseCase> prepareMentionsUseCaseProvider) {
    this.postsApiClientProvider = postsApiClientProvider;
    this.ownerBranchesInteractorProvider = ownerBranchesInteractorProvider;
    this.findMentionsUseCaseProvider = findMentionsUseCaseProvider;
    this.prepareMentionsUseCaseProvider = prepareMentionsUseCaseProvider;
  }

  @Override
  public OwnerBranchCommentsInteractorImpl get() {
    // Returns a new interactor on every call, because provideInstance always invokes the
    // constructor. Whether the dependencies inside are shared between interactors depends on how
    // each provider is bound.
    return provideInstance(
        postsApiClientProvider,
        ownerBranchesInteractorProvider,
        findMentionsUseCaseProvider,
        prepareMentionsUseCaseProvider);
  }

  public static OwnerBranchCommentsInteractorImpl provideInstance(
      Provider<PostsApiClient> postsApiClientProvider,
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider,
      Provider<FindMentionsUseCase> findMentionsUseCaseProvider,
      Provider<PrepareMentionsUseCase> prepareMentionsUseCaseProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in the order posts
    // client, branches interactor, find-mentions, prepare-mentions. If one throws, the later ones
    // are not called and no interactor is built.
    return new OwnerBranchCommentsInteractorImpl(
        postsApiClientProvider.get(),
        ownerBranchesInteractorProvider.get(),
        findMentionsUseCaseProvider.get(),
        prepareMentionsUseCaseProvider.get());
  }

  public static OwnerBranchCommentsInteractorImpl_Factory create(
      Provider<PostsApiClient> postsApiClientProvider,
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider,
      Provider<FindMentionsUseCase> findMentionsUseCaseProvider,
      Provider<PrepareMentionsUseCase> prepareMentionsUseCaseProvider) {
    return new OwnerBranchCommentsInteractorImpl_Factory(
        postsApiClientProvider,
        ownerBranchesInteractorProvider,
        findMentionsUseCaseProvider,
        prepareMentionsUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies instead of providers, so no provider is consulted and the
   * caller decides which instances the interactor receives.
   */
  public static OwnerBranchCommentsInteractorImpl newOwnerBranchCommentsInteractorImpl(
      PostsApiClient postsApiClient,
      OwnerBranchesInteractor ownerBranchesInteractor,
      FindMentionsUseCase findMentionsUseCase,
      PrepareMentionsUseCase prepareMentionsUseCase) {
    return new OwnerBranchCommentsInteractorImpl(
        postsApiClient,
        ownerBranchesInteractor,
        findMentionsUseCase,
        prepareMentionsUseCase);
  }
}
