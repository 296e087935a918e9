/*
 * Produces OwnerHomeViewModel instances from a provider of the app version interactor: get()
 * delegates to provideInstance, which asks the provider on each call and constructs a new view
 * model. create() packages a provider into a factory, while newOwnerHomeViewModel accepts an
 * interactor the caller already holds.
 */
package com.solralio.presentation.ui.owner;

import com.solralio.core.domain.AppVersionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerHomeViewModel_Factory implements Factory<OwnerHomeViewModel> {
  private final Provider<AppVersionInteractor> appVersionInteractorProvider;

  public OwnerHomeViewModel_Factory(Provider<AppVersionInteractor> appVersionInteractorProvider) {
    this.appVersionInteractorProvider = appVersionInteractorProvider;
  }

  @Override
  public OwnerHomeViewModel get() {
    return provideInstance(appVersionInteractorProvider);
  }

  public static OwnerHomeViewModel provideInstance(
      Provider<AppVersionInteractor> appVersionInteractorProvider) {
    // Each call asks the provider again; whether the interactor is shared depends on that
    // provider's own scope.
    return new OwnerHomeViewModel(appVersionInteractorProvider.get());
  }

  public static OwnerHomeViewModel_Factory create(
      Provider<AppVersionInteractor> appVersionInteractorProvider) {
    return new OwnerHomeViewModel_Factory(appVersionInteractorProvider);
  }

  public static OwnerHomeViewModel newOwnerHomeViewModel(AppVersionInteractor appVersionInteractor) {
    return new OwnerHomeViewModel(appVersionInteractor);
  }
}
