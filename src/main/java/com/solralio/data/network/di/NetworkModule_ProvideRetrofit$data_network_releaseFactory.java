/*
 * Supplies a Retrofit built by the static NetworkModule.provideRetrofit$data_network_release from
 * a Gson, an OkHttpClient and the App. get() calls the static provideInstance, which resolves the
 * three providers and hands the values to the static proxy, which rejects null. This path is
 * separate from the base Retrofit factory, though its inputs have the same types. Each get()
 * resolves the providers and calls the module again.
 */
package com.solralio.data.network.di;

import com.solralio.di.App;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofit$data_network_releaseFactory implements Factory<Retrofit> {
  /**
   * The providers are kept unresolved and are only read when a Retrofit is requested.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<App> appProvider;

  public NetworkModule_ProvideRetrofit$data_network_releaseFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<App> appProvider) {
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
    // The arguments are resolved left to right, in the order Gson, OkHttpClient, App; an exception
    // from any of them prevents the module call.
    return proxyProvideRetrofit$data_network_release(gsonProvider.get(), httpClientProvider.get(), appProvider.get());
  }

  public static NetworkModule_ProvideRetrofit$data_network_releaseFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<App> appProvider) {
    return new NetworkModule_ProvideRetrofit$data_network_releaseFactory(gsonProvider, httpClientProvider, appProvider);
  }

  public static Retrofit proxyProvideRetrofit$data_network_release(Gson gson, OkHttpClient client,
      App app) {
    // If the module returns null, a NullPointerException with this message results.
    return Preconditions.checkNotNull(
        NetworkModule.provideRetrofit$data_network_release(gson, client, app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
