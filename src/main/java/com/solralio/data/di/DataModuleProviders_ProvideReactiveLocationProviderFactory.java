/*
 * Adapts the module method provideReactiveLocationProvider to a Provider. get resolves the App
 * through its provider and hands it to the module. No result is cached, so each get yields
 * whatever the module returns for that call. The static proxy also requires the result to be
 * non-null.
 */
package com.solralio.data.di;

import com.solralio.di.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class DataModuleProviders_ProvideReactiveLocationProviderFactory
    implements Factory<ReactiveLocationProvider> {
  private final DataModuleProviders module;

  private final Provider<App> appProvider;

  public DataModuleProviders_ProvideReactiveLocationProviderFactory(
      DataModuleProviders module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ReactiveLocationProvider get() {
    return provideInstance(module, appProvider);
  }

  public static ReactiveLocationProvider provideInstance(
      DataModuleProviders module, Provider<App> appProvider) {
    return proxyProvideReactiveLocationProvider(module, appProvider.get());
  }

  public static DataModuleProviders_ProvideReactiveLocationProviderFactory create(
      DataModuleProviders module, Provider<App> appProvider) {
    return new DataModuleProviders_ProvideReactiveLocationProviderFactory(module, appProvider);
  }

  public static ReactiveLocationProvider proxyProvideReactiveLocationProvider(
      DataModuleProviders instance, App app) {
    // A null from the module method throws NullPointerException with this message instead of being
    // handed to a caller such as LocationProducerImpl.
    return Preconditions.checkNotNull(
        instance.provideReactiveLocationProvider(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
