/*
 * Constructs OwnerLoginViewModel objects around an AuthInteractor that comes from the stored
 * provider, or around one the caller passes straight in.
 */
package com.solralio.presentation.ui.owner.auth.login;

import com.solralio.core.domain.auth.AuthInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerLoginViewModel_Factory implements Factory<OwnerLoginViewModel> {
  private final Provider<AuthInteractor> authInteractorProvider;

  public OwnerLoginViewModel_Factory(Provider<AuthInteractor> authInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public OwnerLoginViewModel get() {
    // Delegates to provideInstance, so each get() builds a fresh view model and asks the provider
    // again for an AuthInteractor.
    return provideInstance(authInteractorProvider);
  }

  public static OwnerLoginViewModel provideInstance(Provider<AuthInteractor> authInteractorProvider) {
    return new OwnerLoginViewModel(authInteractorProvider.get());
  }

  public static OwnerLoginViewModel_Factory create(Provider<AuthInteractor> authInteractorProvider) {
    return new OwnerLoginViewModel_Factory(authInteractorProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold a resolved AuthInteractor.
   */
  public static OwnerLoginViewModel newOwnerLoginViewModel(AuthInteractor authInteractor) {
    return new OwnerLoginViewModel(authInteractor);
  }
}
