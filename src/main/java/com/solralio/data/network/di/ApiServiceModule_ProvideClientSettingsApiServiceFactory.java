/*
 * Makes ApiServiceModule.provideClientSettingsApiService available to Dagger as a
 * ClientSettingsApiService factory. get resolves Retrofit through its provider, then the proxy
 * method calls the module and fails on null.
 */
package com.solralio.data.network.di;

import com.solralio.data.network.clients.settings.ClientSettingsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_ProvideClientSettingsApiServiceFactory implements Factory<ClientSettingsApiService> {
  // Kept for the lifetime of the factory and used on every get.
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideClientSettingsApiServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientSettingsApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  // Each call triggers one Retrofit lookup; nothing is remembered between calls.
  public static ClientSettingsApiService provideInstance(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideClientSettingsApiService(module, retrofitProvider.get());
  }

  // Stores the module and provider without resolving anything.
  public static ApiServiceModule_ProvideClientSettingsApiServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideClientSettingsApiServiceFactory(module, retrofitProvider);
  }

  // If provideClientSettingsApiService returns null, checkNotNull throws a NullPointerException
  // with the quoted message instead of passing null on.
  public static ClientSettingsApiService proxyProvideClientSettingsApiService(
      ApiServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideClientSettingsApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
