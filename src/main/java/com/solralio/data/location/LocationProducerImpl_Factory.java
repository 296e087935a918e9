/*
 * Builds LocationProducerImpl instances from three providers. The constructor and create only
 * store the providers. Each get goes through provideInstance, which resolves the App and
 * SystemPermission providers on that call but passes the ReactiveLocationProvider provider on
 * unresolved, so that dependency is obtained only when LocationProducerImpl itself asks for it.
 * newLocationProducerImpl skips the App and SystemPermission lookups for callers that already hold
 * those two objects.
 */
package com.solralio.data.location;

import com.solralio.core.system.SystemPermission;
import com.solralio.di.App;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class LocationProducerImpl_Factory implements Factory<LocationProducerImpl> {
  private final Provider<App> appProvider;

  /**
   * Kept as a Provider and handed on as one; this factory never calls get on it.
   */
  private final Provider<ReactiveLocationProvider> reactiveLocationProvider;

  private final Provider<SystemPermission> systemPermissionProvider;

  public LocationProducerImpl_Factory(
      Provider<App> appProvider,
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      Provider<SystemPermission> systemPermissionProvider) {
    this.appProvider = appProvider;
    this.reactiveLocationProvider = reactiveLocationProvider;
    this.systemPermissionProvider = systemPermissionProvider;
  }

  @Override
  public LocationProducerImpl get() {
    return provideInstance(appProvider, reactiveLocationProvider, systemPermissionProvider);
  }

  public static LocationProducerImpl provideInstance(
      Provider<App> appProvider,
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      Provider<SystemPermission> systemPermissionProvider) {
    // Arguments are evaluated left to right, so appProvider.get() runs before
    // systemPermissionProvider.get(). No instance is kept, so every call repeats both lookups and
    // builds a new LocationProducerImpl.
    return new LocationProducerImpl(
        appProvider.get(), reactiveLocationProvider, systemPermissionProvider.get());
  }

  public static LocationProducerImpl_Factory create(
      Provider<App> appProvider,
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      Provider<SystemPermission> systemPermissionProvider) {
    return new LocationProducerImpl_Factory(
        appProvider, reactiveLocationProvider, systemPermissionProvider);
  }

  public static LocationProducerImpl newLocationProducerImpl(
      App app,
      Provider<ReactiveLocationProvider> reactiveLocationProvider,
      SystemPermission systemPermission) {
    return new LocationProducerImpl(app, reactiveLocationProvider, systemPermission);
  }
}
