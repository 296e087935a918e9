/*
 * Supplies an OkHttpClient built by the static NetworkModule.provideApiOkhttp$data_network_release
 * from the current-user persistence, the App and the language persistence. get() calls the static
 * provideInstance, which resolves the three providers and passes the plain values to the static
 * proxy. The proxy then rejects a null client. Because the module method is static, the factory
 * holds no module instance, only the three providers. Each get() resolves all three again and asks
 * the module for a client.
 */
package com.solralio.data.network.di;

import com.solralio.core.persistent.CurrentUserPersistent;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.di.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideApiOkhttp$data_network_releaseFactory implements Factory<OkHttpClient> {
  /**
   * Each of the three providers is resolved only when a client is requested, never in the
   * constructor.
   */
  private final Provider<CurrentUserPersistent> currentUserPersistentProvider;

  private final Provider<App> appProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public NetworkModule_ProvideApiOkhttp$data_network_releaseFactory(
      Provider<CurrentUserPersistent> currentUserPersistentProvider, Provider<App> appProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.currentUserPersistentProvider = currentUserPersistentProvider;
    this.appProvider = appProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(currentUserPersistentProvider, appProvider, languagePersistentProvider);
  }

  public static OkHttpClient provideInstance(
      Provider<CurrentUserPersistent> currentUserPersistentProvider, Provider<App> appProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    // Java evaluates the arguments left to right, so the providers are resolved in this order:
    // current user, App, language. A provider that throws stops the call before the module runs.
    return proxyProvideApiOkhttp$data_network_release(currentUserPersistentProvider.get(), appProvider.get(), languagePersistentProvider.get());
  }

  public static NetworkModule_ProvideApiOkhttp$data_network_releaseFactory create(
      Provider<CurrentUserPersistent> currentUserPersistentProvider, Provider<App> appProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    // create returns a new factory each time; it does not share one instance, unlike the
    // dependency-free factories.
    return new NetworkModule_ProvideApiOkhttp$data_network_releaseFactory(currentUserPersistentProvider, appProvider, languagePersistentProvider);
  }

  public static OkHttpClient proxyProvideApiOkhttp$data_network_release(
      CurrentUserPersistent currentUserPersistent, App app,
      LanguagePersistent languagePersistent) {
    // A null client from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        NetworkModule.provideApiOkhttp$data_network_release(currentUserPersistent, app, languagePersistent),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
