/*
 * Creates OwnerBranchPostsViewModel instances for Dagger from three providers: the posts
 * interactor, the branches interactor and the app executors. get() resolves all three through
 * provideInstance on every call and builds a new view model. newOwnerBranchPostsViewModel skips
 * the providers for callers that already hold the values. DaggerOwnerBranchPostsComponent builds
 * one of these through create and registers it under OwnerBranchPostsViewModel.class.
 */
package com.solralio.presentation.ui.owner.branches.posts;

import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor;
import com.solralio.core.domain.owner.branches.posts.OwnerBranchPostsInteractor;
import com.solralio.core.system.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerBranchPostsViewModel_Factory implements Factory<OwnerBranchPostsViewModel> {
  private final Provider<OwnerBranchPostsInteractor> postsInteractorProvider;

  private final Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public OwnerBranchPostsViewModel_Factory(
      Provider<OwnerBranchPostsInteractor> postsInteractorProvider,
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.postsInteractorProvider = postsInteractorProvider;
    this.ownerBranchesInteractorProvider = ownerBranchesInteractorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public OwnerBranchPostsViewModel get() {
    return provideInstance(
        postsInteractorProvider, ownerBranchesInteractorProvider, appExecutorsProvider);
  }

  public static OwnerBranchPostsViewModel provideInstance(
      Provider<OwnerBranchPostsInteractor> postsInteractorProvider,
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // Arguments are fetched left to right, so if the posts interactor provider throws, the other
    // two are never called. When built by DaggerOwnerBranchPostsComponent, each provider rejects a
    // null accessor result, so a null fails here with NullPointerException.
    return new OwnerBranchPostsViewModel(
        postsInteractorProvider.get(),
        ownerBranchesInteractorProvider.get(),
        appExecutorsProvider.get());
  }

  /**
   * Keeps the providers unresolved, so creating the factory does not touch the application
   * provider until get() is called.
   */
  public static OwnerBranchPostsViewModel_Factory create(
      Provider<OwnerBranchPostsInteractor> postsInteractorProvider,
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new OwnerBranchPostsViewModel_Factory(
        postsInteractorProvider, ownerBranchesInteractorProvider, appExecutorsProvider);
  }

  public static OwnerBranchPostsViewModel newOwnerBranchPostsViewModel(
      OwnerBranchPostsInteractor postsInteractor,
      OwnerBranchesInteractor ownerBranchesInteractor,
      AppExecutors appExecutors) {
    return new OwnerBranchPostsViewModel(postsInteractor, ownerBranchesInteractor, appExecutors);
  }
}
