/*
 * Dagger factory for KeyResourcesImpl, whose only dependency is App. The provider is stored once
 * and resolved inside provideInstance on every get(), and each get() returns a new
 * KeyResourcesImpl.
 */
package com.solralio.data.system;

import com.solralio.di.App;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyResourcesImpl_Factory implements Factory<KeyResourcesImpl> {
  private final Provider<App> appProvider;

  public KeyResourcesImpl_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public KeyResourcesImpl get() {
    return provideInstance(appProvider);
  }

  public static KeyResourcesImpl provideInstance(Provider<App> appProvider) {
    // The App is looked up per call, not captured when the factory is built.
    return new KeyResourcesImpl(appProvider.get());
  }

  public static KeyResourcesImpl_Factory create(Provider<App> appProvider) {
    return new KeyResourcesImpl_Factory(appProvider);
  }

  // Direct path for a caller that already holds the App.
  public static KeyResourcesImpl newKeyResourcesImpl(App app) {
    return new KeyResourcesImpl(app);
  }
}
