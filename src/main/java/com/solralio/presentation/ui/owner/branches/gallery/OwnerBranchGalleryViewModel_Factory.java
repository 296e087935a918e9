/*
 * Creates OwnerBranchGalleryViewModel instances for Dagger, passing each one the interactor pulled
 * from the provider at creation time. get() and provideInstance read the provider on each call,
 * while newOwnerBranchGalleryViewModel takes an interactor the caller already holds.
 */
package com.solralio.presentation.ui.owner.branches.gallery;

import com.solralio.core.domain.owner.branches.OwnerBranchGalleryInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerBranchGalleryViewModel_Factory
    implements Factory<OwnerBranchGalleryViewModel> {
  private final Provider<OwnerBranchGalleryInteractor> branchGalleryInteractorProvider;

  public OwnerBranchGalleryViewModel_Factory(
      Provider<OwnerBranchGalleryInteractor> branchGalleryInteractorProvider) {
    this.branchGalleryInteractorProvider = branchGalleryInteractorProvider;
  }

  @Override
  public OwnerBranchGalleryViewModel get() {
    // No instance is kept, so every get() yields a new view model, and holding one per screen is
    // left to whoever calls it.
    return provideInstance(branchGalleryInteractorProvider);
  }

  public static OwnerBranchGalleryViewModel provideInstance(
      Provider<OwnerBranchGalleryInteractor> branchGalleryInteractorProvider) {
    return new OwnerBranchGalleryViewModel(branchGalleryInteractorProvider.get());
  }

  public static OwnerBranchGalleryViewModel_Factory create(
      Provider<OwnerBranchGalleryInteractor> branchGalleryInteractorProvider) {
    return new OwnerBranchGalleryViewModel_Factory(branchGalleryInteractorProvider);
  }

  public static OwnerBranchGalleryViewModel newOwnerBranchGalleryViewModel(
      OwnerBranchGalleryInteractor branchGalleryInteractor) {
    return new OwnerBranchGalleryViewModel(branchGalleryInteractor);
  }
}
