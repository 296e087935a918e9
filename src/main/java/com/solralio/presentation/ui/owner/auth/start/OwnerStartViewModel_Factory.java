/*
 * Builds OwnerStartViewModel objects around an AppVersionInteractor, either pulled from the stored
 * provider or given directly by the caller.
 */
package com.solralio.presentation.ui.owner.auth.start;

import com.solralio.core.domain.AppVersionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerStartViewModel_Factory implements Factory<OwnerStartViewModel> {
  private final Provider<AppVersionInteractor> appVersionInteractorProvider;

  public OwnerStartViewModel_Factory(
      Provider<AppVersionInteractor> appVersionInteractorProvider) {
    this.appVersionInteractorProvider = appVersionInteractorProvider;
  }

  @Override
  public OwnerStartViewModel get() {
    // Routes through provideInstance, so every get() creates a new view model and a fresh provider
    // lookup.
    return provideInstance(appVersionInteractorProvider);
  }

  public static OwnerStartViewModel provideInstance(
      Provider<AppVersionInteractor> appVersionInteractorProvider) {
    // The provider is consulted once per view model, so whether AppVersionInteractor is shared
    // depends on that provider's scoping.
    return new OwnerStartViewModel(appVersionInteractorProvider.get());
  }

  public static OwnerStartViewModel_Factory create(
      Provider<AppVersionInteractor> appVersionInteractorProvider) {
    return new OwnerStartViewModel_Factory(appVersionInteractorProvider);
  }

  /**
   * Constructs from an already-resolved AppVersionInteractor without involving any provider.
   */
  public static OwnerStartViewModel newOwnerStartViewModel(
      AppVersionInteractor appVersionInteractor) {
    return new OwnerStartViewModel(appVersionInteractor);
  }
}
