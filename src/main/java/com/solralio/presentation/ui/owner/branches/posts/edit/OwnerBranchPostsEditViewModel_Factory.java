/*
 * Builds OwnerBranchPostsEditViewModel instances for Dagger from a posts interactor and a branches
 * interactor. get delegates to provideInstance, which asks each provider for a value at that
 * moment and passes both to the view model's constructor, so every get call yields a new view
 * model. create wraps providers in a factory, while newOwnerBranchPostsEditViewModel skips
 * providers when the caller already holds both interactors.
 */
package com.solralio.presentation.ui.owner.branches.posts.edit;

import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor;
import com.solralio.core.domain.owner.branches.posts.OwnerBranchPostsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerBranchPostsEditViewModel_Factory implements Factory<OwnerBranchPostsEditViewModel> {
  private final Provider<OwnerBranchPostsInteractor> postsInteractorProvider;

  private final Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider;

  public OwnerBranchPostsEditViewModel_Factory(
      Provider<OwnerBranchPostsInteractor> postsInteractorProvider,
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider) {
    this.postsInteractorProvider = postsInteractorProvider;
    this.ownerBranchesInteractorProvider = ownerBranchesInteractorProvider;
  }

  @Override
  public OwnerBranchPostsEditViewModel get() {
    return provideInstance(postsInteractorProvider, ownerBranchesInteractorProvider);
  }

  /**
   * Providers are read in constructor argument order, posts interactor first; whether the same
   * interactor comes back on each call depends on how each provider is scoped.
   */
  public static OwnerBranchPostsEditViewModel provideInstance(
      Provider<OwnerBranchPostsInteractor> postsInteractorProvider,
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider) {
    return new OwnerBranchPostsEditViewModel(postsInteractorProvider.get(), ownerBranchesInteractorProvider.get());
  }

  public static OwnerBranchPostsEditViewModel_Factory create(
      Provider<OwnerBranchPostsInteractor> postsInteractorProvider,
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider) {
    return new OwnerBranchPostsEditViewModel_Factory(postsInteractorProvider, ownerBranchesInteractorProvider);
  }

  /**
   * Takes ready instances instead of providers, so no lookup happens and both arguments go
   * unchanged to the constructor.
   */
  public static OwnerBranchPostsEditViewModel newOwnerBranchPostsEditViewModel(
      OwnerBranchPostsInteractor postsInteractor,
      OwnerBranchesInteractor ownerBranchesInteractor) {
    return new OwnerBranchPostsEditViewModel(postsInteractor, ownerBranchesInteractor);
  }
}
