/*
 * Builds OwnerBranchDetailsViewModel instances from two interactor providers. get delegates to
 * provideInstance, which calls get on both providers and passes the results to the constructor,
 * the branches interactor first and the edit interactor second. create and
 * newOwnerBranchDetailsViewModel are static entry points: one wires from providers, the other from
 * ready instances.
 */
package com.solralio.presentation.ui.owner.branches.details;

import com.solralio.core.domain.owner.branches.OwnerBranchEditInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OwnerBranchDetailsViewModel_Factory implements Factory<OwnerBranchDetailsViewModel> {
  // Supplies the first constructor argument. Both providers are queried on every get, never just
  // once.
  private final Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider;

  private final Provider<OwnerBranchEditInteractor> ownerBranchEditInteractorProvider;

  public OwnerBranchDetailsViewModel_Factory(
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider,
      Provider<OwnerBranchEditInteractor> ownerBranchEditInteractorProvider) {
    this.ownerBranchesInteractorProvider = ownerBranchesInteractorProvider;
    this.ownerBranchEditInteractorProvider = ownerBranchEditInteractorProvider;
  }

  // Nothing is cached here: each call asks both providers again and returns a new view model.
  // Whether the interactors are shared therefore depends only on the providers passed in.
  @Override
  public OwnerBranchDetailsViewModel get() {
    return provideInstance(ownerBranchesInteractorProvider, ownerBranchEditInteractorProvider);
  }

  public static OwnerBranchDetailsViewModel provideInstance(
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider,
      Provider<OwnerBranchEditInteractor> ownerBranchEditInteractorProvider) {
    return new OwnerBranchDetailsViewModel(ownerBranchesInteractorProvider.get(), ownerBranchEditInteractorProvider.get());
  }

  public static OwnerBranchDetailsViewModel_Factory create(
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider,
      Provider<OwnerBranchEditInteractor> ownerBranchEditInteractorProvider) {
    return new OwnerBranchDetailsViewModel_Factory(ownerBranchesInteractorProvider, ownerBranchEditInteractorProvider);
  }

  // Skips providers for callers that already hold both interactors. It gives the same result as
  // provideInstance with providers that return those objects.
  public static OwnerBranchDetailsViewModel newOwnerBranchDetailsViewModel(
      OwnerBranchesInteractor ownerBranchesInteractor,
      OwnerBranchEditInteractor ownerBranchEditInteractor) {
    return new OwnerBranchDetailsViewModel(ownerBranchesInteractor, ownerBranchEditInteractor);
  }
}
