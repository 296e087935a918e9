/*
 * Builds ClientNotificationsViewModel instances from a notifications interactor and app executors.
 * create stores the two providers, and get delegates to provideInstance, which resolves both
 * providers and calls the constructor, so every get call yields a new view model.
 * newClientNotificationsViewModel skips the providers and takes ready instances.
 */
package com.solralio.presentation.ui.client.notifications;

import com.solralio.core.domain.notifications.NotificationsInteractor;
import com.solralio.core.system.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientNotificationsViewModel_Factory implements Factory<ClientNotificationsViewModel> {
  private final Provider<NotificationsInteractor> notificationsInteractorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ClientNotificationsViewModel_Factory(
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.notificationsInteractorProvider = notificationsInteractorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public ClientNotificationsViewModel get() {
    // Nothing is cached here: each call resolves both providers again, and whether the interactor
    // or executors are shared between view models depends only on what those providers return.
    return provideInstance(notificationsInteractorProvider, appExecutorsProvider);
  }

  public static ClientNotificationsViewModel provideInstance(
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // Java evaluates arguments left to right, so the interactor provider is resolved before the
    // executors provider.
    return new ClientNotificationsViewModel(notificationsInteractorProvider.get(), appExecutorsProvider.get());
  }

  public static ClientNotificationsViewModel_Factory create(
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ClientNotificationsViewModel_Factory(notificationsInteractorProvider, appExecutorsProvider);
  }

  public static ClientNotificationsViewModel newClientNotificationsViewModel(
      NotificationsInteractor notificationsInteractor, AppExecutors appExecutors) {
    return new ClientNotificationsViewModel(notificationsInteractor, appExecutors);
  }
}
