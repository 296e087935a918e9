/*
 * Supplies SystemDataImpl through Dagger, wrapping an App provider. get() passes the stored
 * provider to provideInstance, which resolves it and constructs a fresh SystemDataImpl each time.
 * create() builds a new factory.
 */
package com.solralio.data.system;

import com.solralio.di.App;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemDataImpl_Factory implements Factory<SystemDataImpl> {
  private final Provider<App> appProvider;

  public SystemDataImpl_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SystemDataImpl get() {
    return provideInstance(appProvider);
  }

  public static SystemDataImpl provideInstance(Provider<App> appProvider) {
    // One provider lookup per instance; repeated get() calls yield distinct SystemDataImpl
    // objects.
    return new SystemDataImpl(appProvider.get());
  }

  public static SystemDataImpl_Factory create(Provider<App> appProvider) {
    return new SystemDataImpl_Factory(appProvider);
  }

  public static SystemDataImpl newSystemDataImpl(App app) {
    return new SystemDataImpl(app);
  }
}
