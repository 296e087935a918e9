/*
 * Dagger factory for PreferencesStoreImpl: get and provideInstance ask the App provider on every
 * call and build a new store each time, while newPreferencesStoreImpl takes an App already in
 * hand.
 */
package com.solralio.data.storage;

import com.solralio.di.App;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesStoreImpl_Factory implements Factory<PreferencesStoreImpl> {
  private final Provider<App> appProvider;

  public PreferencesStoreImpl_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PreferencesStoreImpl get() {
    return provideInstance(appProvider);
  }

  public static PreferencesStoreImpl provideInstance(Provider<App> appProvider) {
    return new PreferencesStoreImpl(appProvider.get());
  }

  // Only stores the provider; the App is first resolved when get runs.
  public static PreferencesStoreImpl_Factory create(Provider<App> appProvider) {
    return new PreferencesStoreImpl_Factory(appProvider);
  }

  public static PreferencesStoreImpl newPreferencesStoreImpl(App app) {
    return new PreferencesStoreImpl(app);
  }
}
