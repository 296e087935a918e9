/*
 * Creates OwnerEmployeesViewModel instances from providers of the employees and branches
 * interactors; the component registers one of these factories in its map of view model providers.
 */
package com.solralio.presentation.ui.owner.employees;

import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor;
import com.solralio.core.domain.owner.employees.OwnerEmployeesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerEmployeesViewModel_Factory implements Factory<OwnerEmployeesViewModel> {
  private final Provider<OwnerEmployeesInteractor> interactorProvider;

  private final Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider;

  public OwnerEmployeesViewModel_Factory(
      Provider<OwnerEmployeesInteractor> interactorProvider,
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.ownerBranchesInteractorProvider = ownerBranchesInteractorProvider;
  }

  @Override
  public OwnerEmployeesViewModel get() {
    // Each call builds a new view model; nothing is cached here, so reuse depends on whatever
    // ViewModelProvider calls this factory.
    return provideInstance(interactorProvider, ownerBranchesInteractorProvider);
  }

  public static OwnerEmployeesViewModel provideInstance(
      Provider<OwnerEmployeesInteractor> interactorProvider,
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider) {
    // Both interactors are pulled from their providers at construction, so with the component's
    // providers each new view model triggers a fresh lookup on the ApplicationProvider.
    return new OwnerEmployeesViewModel(
        interactorProvider.get(), ownerBranchesInteractorProvider.get());
  }

  public static OwnerEmployeesViewModel_Factory create(
      Provider<OwnerEmployeesInteractor> interactorProvider,
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider) {
    return new OwnerEmployeesViewModel_Factory(interactorProvider, ownerBranchesInteractorProvider);
  }

  /**
   * Skips the providers for callers that already hold both interactors.
   */
  public static OwnerEmployeesViewModel newOwnerEmployeesViewModel(
      OwnerEmployeesInteractor interactor, OwnerBranchesInteractor ownerBranchesInteractor) {
    return new OwnerEmployeesViewModel(interactor, ownerBranchesInteractor);
  }
}
