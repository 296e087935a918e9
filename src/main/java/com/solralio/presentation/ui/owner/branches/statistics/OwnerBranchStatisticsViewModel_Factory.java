/*
 * Supplies OwnerBranchStatisticsViewModel instances built from a branches interactor and an
 * AppExecutors object. get calls the static provideInstance, which pulls one value from each
 * provider and constructs a fresh view model on every call. The static create and
 * newOwnerBranchStatisticsViewModel let callers build either the factory from providers or the
 * view model directly from instances.
 */
package com.solralio.presentation.ui.owner.branches.statistics;

import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor;
import com.solralio.core.system.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerBranchStatisticsViewModel_Factory implements Factory<OwnerBranchStatisticsViewModel> {
  private final Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public OwnerBranchStatisticsViewModel_Factory(
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.ownerBranchesInteractorProvider = ownerBranchesInteractorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public OwnerBranchStatisticsViewModel get() {
    return provideInstance(ownerBranchesInteractorProvider, appExecutorsProvider);
  }

  public static OwnerBranchStatisticsViewModel provideInstance(
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // Each call reads both providers anew, so the view model gets whatever instance each
    // provider's scope hands out; the interactor is passed first and the executors second.
    return new OwnerBranchStatisticsViewModel(ownerBranchesInteractorProvider.get(), appExecutorsProvider.get());
  }

  public static OwnerBranchStatisticsViewModel_Factory create(
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new OwnerBranchStatisticsViewModel_Factory(ownerBranchesInteractorProvider, appExecutorsProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the interactor and the
   * executors.
   */
  public static OwnerBranchStatisticsViewModel newOwnerBranchStatisticsViewModel(
      OwnerBranchesInteractor ownerBranchesInteractor, AppExecutors appExecutors) {
    return new OwnerBranchStatisticsViewModel(ownerBranchesInteractor, appExecutors);
  }
}
