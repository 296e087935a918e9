/*
 * Produces OwnerSettingsViewModel objects backed by an AuthInteractor. get() forwards to
 * provideInstance, which resolves the provider and calls the constructor, so each get() yields a
 * separate view model. newOwnerSettingsViewModel does the same from an interactor that is already
 * built.
 */
package com.solralio.presentation.ui.owner.settings;

import com.solralio.core.domain.auth.AuthInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerSettingsViewModel_Factory implements Factory<OwnerSettingsViewModel> {
  private final Provider<AuthInteractor> authInteractorProvider;

  public OwnerSettingsViewModel_Factory(Provider<AuthInteractor> authInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public OwnerSettingsViewModel get() {
    return provideInstance(authInteractorProvider);
  }

  public static OwnerSettingsViewModel provideInstance(
      Provider<AuthInteractor> authInteractorProvider) {
    // The interactor is fetched here rather than in create, so building the factory never touches
    // the auth binding.
    return new OwnerSettingsViewModel(authInteractorProvider.get());
  }

  public static OwnerSettingsViewModel_Factory create(
      Provider<AuthInteractor> authInteractorProvider) {
    return new OwnerSettingsViewModel_Factory(authInteractorProvider);
  }

  public static OwnerSettingsViewModel newOwnerSettingsViewModel(
      AuthInteractor authInteractor) {
    return new OwnerSettingsViewModel(authInteractor);
  }
}
