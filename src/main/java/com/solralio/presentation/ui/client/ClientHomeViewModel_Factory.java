/*
 * Builds ClientHomeViewModel instances from an auth interactor, a notifications interactor and an
 * app version interactor. get() delegates to provideInstance, which asks each provider once and
 * passes the results to the constructor. create wraps the providers into a factory, and
 * newClientHomeViewModel skips providers when the three values are already at hand.
 */
package com.solralio.presentation.ui.client;

import com.solralio.core.domain.AppVersionInteractor;
import com.solralio.core.domain.auth.AuthInteractor;
import com.solralio.core.domain.notifications.NotificationsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientHomeViewModel_Factory implements Factory<ClientHomeViewModel> {
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<NotificationsInteractor> notificationsInteractorProvider;

  private final Provider<AppVersionInteractor> appVersionInteractorProvider;

  public ClientHomeViewModel_Factory(Provider<AuthInteractor> authInteractorProvider,
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<AppVersionInteractor> appVersionInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.notificationsInteractorProvider = notificationsInteractorProvider;
    this.appVersionInteractorProvider = appVersionInteractorProvider;
  }

  @Override
  public ClientHomeViewModel get() {
    return provideInstance(authInteractorProvider, notificationsInteractorProvider, appVersionInteractorProvider);
  }

  public static ClientHomeViewModel provideInstance(Provider<AuthInteractor> authInteractorProvider,
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<AppVersionInteractor> appVersionInteractorProvider) {
    // Java evaluates these arguments left to right, so the providers are asked in the
    // constructor's parameter order, and a failing provider stops construction.
    return new ClientHomeViewModel(authInteractorProvider.get(), notificationsInteractorProvider.get(), appVersionInteractorProvider.get());
  }

  public static ClientHomeViewModel_Factory create(Provider<AuthInteractor> authInteractorProvider,
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<AppVersionInteractor> appVersionInteractorProvider) {
    return new ClientHomeViewModel_Factory(authInteractorProvider, notificationsInteractorProvider, appVersionInteractorProvider);
  }

  /**
   * Direct construction for callers that already hold the interactors; no provider is touched.
   */
  public static ClientHomeViewModel newClientHomeViewModel(AuthInteractor authInteractor,
      NotificationsInteractor notificationsInteractor, AppVersionInteractor appVersionInteractor) {
    return new ClientHomeViewModel(authInteractor, notificationsInteractor, appVersionInteractor);
  }
}
