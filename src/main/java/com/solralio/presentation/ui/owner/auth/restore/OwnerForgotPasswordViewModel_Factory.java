/*
 * Creates OwnerForgotPasswordViewModel objects, each around an AuthInteractor that is either
 * fetched from the held provider or supplied by the caller.
 */
package com.solralio.presentation.ui.owner.auth.restore;

import com.solralio.core.domain.auth.AuthInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerForgotPasswordViewModel_Factory implements Factory<OwnerForgotPasswordViewModel> {
  private final Provider<AuthInteractor> authInteractorProvider;

  public OwnerForgotPasswordViewModel_Factory(Provider<AuthInteractor> authInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public OwnerForgotPasswordViewModel get() {
    // Delegates to provideInstance, so each call constructs a separate view model and re-queries
    // the provider.
    return provideInstance(authInteractorProvider);
  }

  public static OwnerForgotPasswordViewModel provideInstance(
      Provider<AuthInteractor> authInteractorProvider) {
    // One provider.get() per view model, so any sharing of AuthInteractor comes from how that
    // provider is scoped.
    return new OwnerForgotPasswordViewModel(authInteractorProvider.get());
  }

  public static OwnerForgotPasswordViewModel_Factory create(
      Provider<AuthInteractor> authInteractorProvider) {
    return new OwnerForgotPasswordViewModel_Factory(authInteractorProvider);
  }

  /**
   * Skips providers and wraps the AuthInteractor that is passed in.
   */
  public static OwnerForgotPasswordViewModel newOwnerForgotPasswordViewModel(
      AuthInteractor authInteractor) {
    return new OwnerForgotPasswordViewModel(authInteractor);
  }
}
