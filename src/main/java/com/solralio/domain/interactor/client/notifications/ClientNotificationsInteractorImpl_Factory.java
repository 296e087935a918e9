/*
 * Creates ClientNotificationsInteractorImpl objects from a single NotificationsApiClient provider.
 * The provider is kept and only resolved in get(), which goes through provideInstance and returns
 * a new interactor each time. create() makes the factory, and
 * newClientNotificationsInteractorImpl() builds an interactor from an existing client.
 */
package com.solralio.domain.interactor.client.notifications;

import com.solralio.core.domain.notifications.NotificationsApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientNotificationsInteractorImpl_Factory implements Factory<ClientNotificationsInteractorImpl> {
  private final Provider<NotificationsApiClient> notificationsApiClientProvider;

  public ClientNotificationsInteractorImpl_Factory(
      Provider<NotificationsApiClient> notificationsApiClientProvider) {
    this.notificationsApiClientProvider = notificationsApiClientProvider;
  }

  @Override
  public ClientNotificationsInteractorImpl get() {
    return provideInstance(notificationsApiClientProvider);
  }

  public static ClientNotificationsInteractorImpl provideInstance(
      Provider<NotificationsApiClient> notificationsApiClientProvider) {
    // The provider is asked again on every call, so whether interactors share one client depends
    // only on what the provider returns.
    return new ClientNotificationsInteractorImpl(notificationsApiClientProvider.get());
  }

  public static ClientNotificationsInteractorImpl_Factory create(
      Provider<NotificationsApiClient> notificationsApiClientProvider) {
    return new ClientNotificationsInteractorImpl_Factory(notificationsApiClientProvider);
  }

  public static ClientNotificationsInteractorImpl newClientNotificationsInteractorImpl(
      NotificationsApiClient notificationsApiClient) {
    return new ClientNotificationsInteractorImpl(notificationsApiClient);
  }
}
