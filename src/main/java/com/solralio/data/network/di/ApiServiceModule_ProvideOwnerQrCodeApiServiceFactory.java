/*
 * Provides an OwnerQrCodeApiService to the graph by calling
 * ApiServiceModule.provideOwnerQrCodeApiService with a Retrofit drawn from the injected provider.
 * get() runs through the static provideInstance, which resolves the Retrofit, and then through the
 * static proxy, which turns a null return into an error. Since nothing is kept between calls,
 * every get() goes back to the module.
 */
package com.solralio.data.network.di;

import com.solralio.data.network.clients.owner.qr.OwnerQrCodeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideOwnerQrCodeApiServiceFactory implements Factory<OwnerQrCodeApiService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideOwnerQrCodeApiServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OwnerQrCodeApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static OwnerQrCodeApiService provideInstance(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is asked again each time this runs.
    return proxyProvideOwnerQrCodeApiService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideOwnerQrCodeApiServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideOwnerQrCodeApiServiceFactory(module, retrofitProvider);
  }

  public static OwnerQrCodeApiService proxyProvideOwnerQrCodeApiService(ApiServiceModule instance,
      Retrofit retrofit) {
    // If the module yields null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        instance.provideOwnerQrCodeApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
