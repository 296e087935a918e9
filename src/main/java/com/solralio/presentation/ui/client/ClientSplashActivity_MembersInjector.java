/*
 * Sets two fields on a ClientSplashActivity from providers: the current-user persistence and the
 * auth interactor. This injector writes the activity's own fields directly through its static
 * helpers, not through a base-class helper. Nothing is deferred: both providers are read during
 * injectMembers.
 */
package com.solralio.presentation.ui.client;

import com.solralio.core.domain.auth.AuthInteractor;
import com.solralio.core.persistent.CurrentUserPersistent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientSplashActivity_MembersInjector implements MembersInjector<ClientSplashActivity> {
  private final Provider<CurrentUserPersistent> currentUserPersistentProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  public ClientSplashActivity_MembersInjector(
      Provider<CurrentUserPersistent> currentUserPersistentProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    this.currentUserPersistentProvider = currentUserPersistentProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  public static MembersInjector<ClientSplashActivity> create(
      Provider<CurrentUserPersistent> currentUserPersistentProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    return new ClientSplashActivity_MembersInjector(currentUserPersistentProvider, authInteractorProvider);
  }

  @Override
  public void injectMembers(ClientSplashActivity instance) {
    // Current-user persistence is requested and assigned before the auth interactor.
    injectCurrentUserPersistent(instance, currentUserPersistentProvider.get());
    injectAuthInteractor(instance, authInteractorProvider.get());
  }

  public static void injectCurrentUserPersistent(ClientSplashActivity instance,
      CurrentUserPersistent currentUserPersistent) {
    // Direct field write, so the field must be visible from this package; the static helper can
    // also be called on its own to set just this field.
    instance.currentUserPersistent = currentUserPersistent;
  }

  public static void injectAuthInteractor(ClientSplashActivity instance,
      AuthInteractor authInteractor) {
    instance.authInteractor = authInteractor;
  }
}
