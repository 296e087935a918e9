/*
 * Creates EmployeeStatisticViewModel instances whose only dependency is a branches interactor. get
 * forwards to provideInstance, which reads the provider once and constructs a new view model on
 * every call. create builds the factory from a provider, and newEmployeeStatisticViewModel builds
 * the view model from an interactor the caller already holds.
 */
package com.solralio.presentation.ui.owner.branches.statistics.employee;

import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeStatisticViewModel_Factory implements Factory<EmployeeStatisticViewModel> {
  private final Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider;

  public EmployeeStatisticViewModel_Factory(
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider) {
    this.ownerBranchesInteractorProvider = ownerBranchesInteractorProvider;
  }

  @Override
  public EmployeeStatisticViewModel get() {
    return provideInstance(ownerBranchesInteractorProvider);
  }

  public static EmployeeStatisticViewModel provideInstance(
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider) {
    // The provider is read at each call, so separate view models share an interactor only if the
    // provider's scope returns the same one.
    return new EmployeeStatisticViewModel(ownerBranchesInteractorProvider.get());
  }

  public static EmployeeStatisticViewModel_Factory create(
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider) {
    return new EmployeeStatisticViewModel_Factory(ownerBranchesInteractorProvider);
  }

  /**
   * Skips the provider and hands the given interactor straight to the constructor.
   */
  public static EmployeeStatisticViewModel newEmployeeStatisticViewModel(
      OwnerBranchesInteractor ownerBranchesInteractor) {
    return new EmployeeStatisticViewModel(ownerBranchesInteractor);
  }
}
