/*
 * Supplies SystemResourcesImpl through Dagger, built from an App provider. The provider is saved
 * at construction, and each get() resolves it in provideInstance and passes it to a new
 * SystemResourcesImpl, so calls never share an instance here.
 */
package com.solralio.data.system.resources;

import com.solralio.di.App;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemResourcesImpl_Factory implements Factory<SystemResourcesImpl> {
  private final Provider<App> appProvider;

  public SystemResourcesImpl_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SystemResourcesImpl get() {
    return provideInstance(appProvider);
  }

  public static SystemResourcesImpl provideInstance(Provider<App> appProvider) {
    // One App lookup per created object.
    return new SystemResourcesImpl(appProvider.get());
  }

  public static SystemResourcesImpl_Factory create(Provider<App> appProvider) {
    return new SystemResourcesImpl_Factory(appProvider);
  }

  // Used when the App is already available, with no provider involved.
  public static SystemResourcesImpl newSystemResourcesImpl(App app) {
    return new SystemResourcesImpl(app);
  }
}
