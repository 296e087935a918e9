/*
 * Exposes ApiServiceModule.provideAuthClientService as a Dagger factory for ApiClientService. Each
 * get resolves Retrofit, calls the module through the proxy method, and fails fast if the module
 * returns null.
 */
package com.solralio.data.network.di;

import com.solralio.data.network.clients.ApiClientService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_ProvideAuthClientServiceFactory implements Factory<ApiClientService> {
  // The module is kept as a plain reference because its provide method is an instance method.
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideAuthClientServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiClientService get() {
    return provideInstance(module, retrofitProvider);
  }

  // Resolves Retrofit first; if its provider throws, the module is never called.
  public static ApiClientService provideInstance(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideAuthClientService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideAuthClientServiceFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideAuthClientServiceFactory(module, retrofitProvider);
  }

  // Static entry point that calls the module directly; Preconditions.checkNotNull turns a null
  // result into a NullPointerException carrying the quoted message.
  public static ApiClientService proxyProvideAuthClientService(ApiServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAuthClientService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
