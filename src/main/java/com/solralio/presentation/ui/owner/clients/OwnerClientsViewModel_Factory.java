/*
 * Builds OwnerClientsViewModel instances for Dagger from three providers: the clients interactor,
 * the branches interactor and the app executors. create stores the providers in a new factory. get
 * passes them to provideInstance, which pulls one value from each and calls the constructor in
 * that same order. newOwnerClientsViewModel takes values that are already resolved instead of
 * providers.
 */
package com.solralio.presentation.ui.owner.clients;

import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor;
import com.solralio.core.domain.owner.clients.OwnerClientsInteractor;
import com.solralio.core.system.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerClientsViewModel_Factory implements Factory<OwnerClientsViewModel> {
  private final Provider<OwnerClientsInteractor> ownerClientsInteractorProvider;

  private final Provider<OwnerBranchesInteractor> branchesInteractorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public OwnerClientsViewModel_Factory(
      Provider<OwnerClientsInteractor> ownerClientsInteractorProvider,
      Provider<OwnerBranchesInteractor> branchesInteractorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.ownerClientsInteractorProvider = ownerClientsInteractorProvider;
    this.branchesInteractorProvider = branchesInteractorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public OwnerClientsViewModel get() {
    return provideInstance(ownerClientsInteractorProvider, branchesInteractorProvider, appExecutorsProvider);
  }

  public static OwnerClientsViewModel provideInstance(
      Provider<OwnerClientsInteractor> ownerClientsInteractorProvider,
      Provider<OwnerBranchesInteractor> branchesInteractorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // The three providers are asked in argument order, once per call. Each get therefore yields a
    // separate view model built from whatever those providers return at that moment.
    return new OwnerClientsViewModel(ownerClientsInteractorProvider.get(), branchesInteractorProvider.get(), appExecutorsProvider.get());
  }

  public static OwnerClientsViewModel_Factory create(
      Provider<OwnerClientsInteractor> ownerClientsInteractorProvider,
      Provider<OwnerBranchesInteractor> branchesInteractorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new OwnerClientsViewModel_Factory(ownerClientsInteractorProvider, branchesInteractorProvider, appExecutorsProvider);
  }

  /**
   * Skips providers entirely; the caller supplies the three collaborators directly.
   */
  public static OwnerClientsViewModel newOwnerClientsViewModel(
      OwnerClientsInteractor ownerClientsInteractor,
      OwnerBranchesInteractor branchesInteractor, AppExecutors appExecutors) {
    return new OwnerClientsViewModel(ownerClientsInteractor, branchesInteractor, appExecutors);
  }
}
