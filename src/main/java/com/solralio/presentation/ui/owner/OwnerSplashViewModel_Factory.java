/*
 * Builds OwnerSplashViewModel instances from two providers, the auth interactor and current user
 * persistence. get() routes through provideInstance, which asks both providers on every call and
 * passes the results to the constructor; create() bundles the providers into a reusable factory,
 * and newOwnerSplashViewModel takes instances the caller already holds.
 */
package com.solralio.presentation.ui.owner;

import com.solralio.core.domain.auth.AuthInteractor;
import com.solralio.core.persistent.CurrentUserPersistent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerSplashViewModel_Factory implements Factory<OwnerSplashViewModel> {
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<CurrentUserPersistent> currentUserPersistentProvider;

  public OwnerSplashViewModel_Factory(Provider<AuthInteractor> authInteractorProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.currentUserPersistentProvider = currentUserPersistentProvider;
  }

  @Override
  public OwnerSplashViewModel get() {
    return provideInstance(authInteractorProvider, currentUserPersistentProvider);
  }

  public static OwnerSplashViewModel provideInstance(Provider<AuthInteractor> authInteractorProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider) {
    // Auth is resolved before current user persistence, since Java evaluates arguments left to
    // right; if the auth provider throws, the second provider is never asked.
    return new OwnerSplashViewModel(authInteractorProvider.get(), currentUserPersistentProvider.get());
  }

  public static OwnerSplashViewModel_Factory create(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider) {
    return new OwnerSplashViewModel_Factory(authInteractorProvider, currentUserPersistentProvider);
  }

  public static OwnerSplashViewModel newOwnerSplashViewModel(AuthInteractor authInteractor,
      CurrentUserPersistent currentUserPersistent) {
    return new OwnerSplashViewModel(authInteractor, currentUserPersistent);
  }
}
