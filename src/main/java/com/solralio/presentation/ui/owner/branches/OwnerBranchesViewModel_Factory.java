/*
 * Constructs OwnerBranchesViewModel objects that wrap an OwnerBranchesInteractor, taken from the
 * stored provider or passed in by the caller.
 */
package com.solralio.presentation.ui.owner.branches;

import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerBranchesViewModel_Factory implements Factory<OwnerBranchesViewModel> {
  private final Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider;

  public OwnerBranchesViewModel_Factory(
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider) {
    this.ownerBranchesInteractorProvider = ownerBranchesInteractorProvider;
  }

  @Override
  public OwnerBranchesViewModel get() {
    // Delegates to provideInstance, so every get() produces a distinct view model and queries the
    // provider again.
    return provideInstance(ownerBranchesInteractorProvider);
  }

  public static OwnerBranchesViewModel provideInstance(
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider) {
    // One interactor lookup per view model. Whether view models share an interactor depends
    // entirely on that provider's scoping.
    return new OwnerBranchesViewModel(ownerBranchesInteractorProvider.get());
  }

  public static OwnerBranchesViewModel_Factory create(
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider) {
    return new OwnerBranchesViewModel_Factory(ownerBranchesInteractorProvider);
  }

  /**
   * Provider-free path for callers that already hold an OwnerBranchesInteractor.
   */
  public static OwnerBranchesViewModel newOwnerBranchesViewModel(
      OwnerBranchesInteractor ownerBranchesInteractor) {
    return new OwnerBranchesViewModel(ownerBranchesInteractor);
  }
}
