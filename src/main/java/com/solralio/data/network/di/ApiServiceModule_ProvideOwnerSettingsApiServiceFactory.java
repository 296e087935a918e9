/*
 * Produces an OwnerSettingsApiService by handing a Retrofit from the injected provider to
 * ApiServiceModule.provideOwnerSettingsApiService. get() passes through the static
 * provideInstance, which resolves the Retrofit, and then the static proxy, which refuses a null
 * value. The factory keeps no instance of its own, so each get() calls the module anew.
 */
package com.solralio.data.network.di;

import com.solralio.data.network.clients.settings.OwnerSettingsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideOwnerSettingsApiServiceFactory implements Factory<OwnerSettingsApiService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideOwnerSettingsApiServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OwnerSettingsApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static OwnerSettingsApiService provideInstance(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched from its provider at each call.
    return proxyProvideOwnerSettingsApiService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideOwnerSettingsApiServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideOwnerSettingsApiServiceFactory(module, retrofitProvider);
  }

  public static OwnerSettingsApiService proxyProvideOwnerSettingsApiService(
      ApiServiceModule instance, Retrofit retrofit) {
    // A null from the module ends in a NullPointerException with the message given here.
    return Preconditions.checkNotNull(
        instance.provideOwnerSettingsApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
