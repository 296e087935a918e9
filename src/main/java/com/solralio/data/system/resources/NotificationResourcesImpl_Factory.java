/*
 * Builds NotificationResourcesImpl objects for Dagger from an App provider. The provider is stored
 * when the factory is made, and get() delegates to provideInstance, which resolves it and calls
 * the constructor. Every get() returns a new instance.
 */
package com.solralio.data.system.resources;

import com.solralio.di.App;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationResourcesImpl_Factory implements Factory<NotificationResourcesImpl> {
  private final Provider<App> appProvider;

  public NotificationResourcesImpl_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public NotificationResourcesImpl get() {
    return provideInstance(appProvider);
  }

  public static NotificationResourcesImpl provideInstance(Provider<App> appProvider) {
    // The App is fetched at request time, so it need not exist when the factory is created.
    return new NotificationResourcesImpl(appProvider.get());
  }

  public static NotificationResourcesImpl_Factory create(Provider<App> appProvider) {
    return new NotificationResourcesImpl_Factory(appProvider);
  }

  // Static route that skips the provider entirely.
  public static NotificationResourcesImpl newNotificationResourcesImpl(App app) {
    return new NotificationResourcesImpl(app);
  }
}
