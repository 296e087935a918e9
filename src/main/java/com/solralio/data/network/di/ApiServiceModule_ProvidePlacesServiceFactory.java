/*
 * Supplies a PlacesService by calling ApiServiceModule.providePlacesService with a Retrofit taken
 * from the injected provider. get() calls the static provideInstance, which resolves the Retrofit
 * and forwards it to the static proxy, where null is rejected. With nothing cached in the factory,
 * every get() reaches the module again.
 */
package com.solralio.data.network.di;

import com.solralio.data.network.clients.places.PlacesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvidePlacesServiceFactory implements Factory<PlacesService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvidePlacesServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlacesService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static PlacesService provideInstance(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit lookup happens here on each call.
    return proxyProvidePlacesService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvidePlacesServiceFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvidePlacesServiceFactory(module, retrofitProvider);
  }

  public static PlacesService proxyProvidePlacesService(ApiServiceModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providePlacesService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
