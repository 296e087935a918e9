/*
 * Supplies a Retrofit by passing a Gson, an OkHttpClient and the App to the static
 * NetworkModule.provideBaseRetrofit$data_network_release. get() goes through the static
 * provideInstance, which resolves all three providers, and then through the static proxy, which
 * rejects a null result. Which OkHttpClient and which Gson arrive depends on how the graph binds
 * those providers, not on this factory. No Retrofit is cached here.
 */
package com.solralio.data.network.di;

import com.solralio.di.App;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBaseRetrofit$data_network_releaseFactory implements Factory<Retrofit> {
  /**
   * The three providers are stored unresolved and are read on each get().
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<App> appProvider;

  public NetworkModule_ProvideBaseRetrofit$data_network_releaseFactory(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<App> appProvider) {
    this.gsonProvider = gsonProvider;
    this.httpClientProvider = httpClientProvider;
    this.appProvider = appProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(gsonProvider, httpClientProvider, appProvider);
  }

  public static Retrofit provideInstance(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<App> appProvider) {
    // The arguments are resolved left to right, in the order Gson, OkHttpClient, App, before the
    // module method runs.
    return proxyProvideBaseRetrofit$data_network_release(gsonProvider.get(), httpClientProvider.get(), appProvider.get());
  }

  public static NetworkModule_ProvideBaseRetrofit$data_network_releaseFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<App> appProvider) {
    return new NetworkModule_ProvideBaseRetrofit$data_network_releaseFactory(gsonProvider, httpClientProvider, appProvider);
  }

  public static Retrofit proxyProvideBaseRetrofit$data_network_release(Gson gson,
      OkHttpClient client, App app) {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        NetworkModule.provideBaseRetrofit$data_network_release(gson, client, app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
