/*
 * Hands out an OwnerOfferApiService by passing a Retrofit from the injected provider to
 * ApiServiceModule.provideOwnerOfferApiService. Calls flow from get() to the static
 * provideInstance, which resolves the Retrofit, and then to the static proxy, which checks for
 * null. No result is stored, so each get() repeats the module call.
 */
package com.solralio.data.network.di;

import com.solralio.data.network.clients.owner.OwnerOfferApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideOwnerOfferApiServiceFactory implements Factory<OwnerOfferApiService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideOwnerOfferApiServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OwnerOfferApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static OwnerOfferApiService provideInstance(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // A fresh Retrofit lookup happens on each call through this path.
    return proxyProvideOwnerOfferApiService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideOwnerOfferApiServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideOwnerOfferApiServiceFactory(module, retrofitProvider);
  }

  public static OwnerOfferApiService proxyProvideOwnerOfferApiService(ApiServiceModule instance,
      Retrofit retrofit) {
    // A null from the module surfaces as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideOwnerOfferApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
