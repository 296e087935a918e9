/*
 * Produces OwnerRegistrationViewModel objects, each wrapping an AuthInteractor taken from the
 * provider given to create or the constructor.
 */
package com.solralio.presentation.ui.owner.auth.registration;

import com.solralio.core.domain.auth.AuthInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerRegistrationViewModel_Factory implements Factory<OwnerRegistrationViewModel> {
  private final Provider<AuthInteractor> authInteractorProvider;

  public OwnerRegistrationViewModel_Factory(Provider<AuthInteractor> authInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public OwnerRegistrationViewModel get() {
    // Each get() goes through provideInstance, so every call yields a new view model rather than a
    // cached one.
    return provideInstance(authInteractorProvider);
  }

  /**
   * The provider is queried once per construction, so its own scoping decides whether view models
   * share one AuthInteractor.
   */
  public static OwnerRegistrationViewModel provideInstance(
      Provider<AuthInteractor> authInteractorProvider) {
    return new OwnerRegistrationViewModel(authInteractorProvider.get());
  }

  public static OwnerRegistrationViewModel_Factory create(
      Provider<AuthInteractor> authInteractorProvider) {
    return new OwnerRegistrationViewModel_Factory(authInteractorProvider);
  }

  /**
   * Direct construction path that takes an already-resolved AuthInteractor and touches no
   * provider.
   */
  public static OwnerRegistrationViewModel newOwnerRegistrationViewModel(
      AuthInteractor authInteractor) {
    return new OwnerRegistrationViewModel(authInteractor);
  }
}
