/*
 * Supplies NotificationsApiClientImpl objects from a notifications service provider and a
 * notification mapper provider. Both stay unresolved until get(), which resolves each once and
 * builds a new client. newNotificationsApiClientImpl accepts already-resolved values instead.
 */
package com.solralio.data.network.clients.notifications;

import com.solralio.data.network.mappers.NotificationEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsApiClientImpl_Factory implements Factory<NotificationsApiClientImpl> {
  private final Provider<NotificationsApiService> serviceProvider;

  private final Provider<NotificationEntityMapper> notificationEntityMapperProvider;

  public NotificationsApiClientImpl_Factory(Provider<NotificationsApiService> serviceProvider,
      Provider<NotificationEntityMapper> notificationEntityMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.notificationEntityMapperProvider = notificationEntityMapperProvider;
  }

  @Override
  public NotificationsApiClientImpl get() {
    return provideInstance(serviceProvider, notificationEntityMapperProvider);
  }

  public static NotificationsApiClientImpl provideInstance(
      Provider<NotificationsApiService> serviceProvider,
      Provider<NotificationEntityMapper> notificationEntityMapperProvider) {
    // Resolves the service first, then the mapper. Nothing is cached, so two get() calls yield two
    // separate clients.
    return new NotificationsApiClientImpl(serviceProvider.get(), notificationEntityMapperProvider.get());
  }

  public static NotificationsApiClientImpl_Factory create(
      Provider<NotificationsApiService> serviceProvider,
      Provider<NotificationEntityMapper> notificationEntityMapperProvider) {
    // Stores the providers as given; no provider is called and no client is built until get().
    return new NotificationsApiClientImpl_Factory(serviceProvider, notificationEntityMapperProvider);
  }

  public static NotificationsApiClientImpl newNotificationsApiClientImpl(
      NotificationsApiService service, NotificationEntityMapper notificationEntityMapper) {
    return new NotificationsApiClientImpl(service, notificationEntityMapper);
  }
}
