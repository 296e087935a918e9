/*
 * Connects ApiServiceModule.provideClientProfileApiService to Dagger as a factory for
 * ClientProfileApiService. Every get pulls a Retrofit from its provider and passes it with the
 * stored module to the proxy method. The proxy method rejects a null result.
 */
package com.solralio.data.network.di;

import com.solralio.data.network.clients.client.profile.ClientProfileApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_ProvideClientProfileApiServiceFactory implements Factory<ClientProfileApiService> {
  // Plain reference, because the provide method is an instance method on this module.
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideClientProfileApiServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientProfileApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  // Retrofit is obtained first and once per call; an exception from its provider means the module
  // is not invoked.
  public static ClientProfileApiService provideInstance(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideClientProfileApiService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideClientProfileApiServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideClientProfileApiServiceFactory(module, retrofitProvider);
  }

  // Calls the module with the resolved Retrofit; checkNotNull converts a null result into a
  // NullPointerException with the quoted message.
  public static ClientProfileApiService proxyProvideClientProfileApiService(ApiServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideClientProfileApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
