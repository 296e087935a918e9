/*
 * Adapts ApiServiceModule.provideAuthOwnerService into a Dagger factory for ApiOwnerService. On
 * each get the stored module receives a freshly requested Retrofit, and the proxy method checks
 * that the module did not return null.
 */
package com.solralio.data.network.di;

import com.solralio.data.network.clients.ApiOwnerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_ProvideAuthOwnerServiceFactory implements Factory<ApiOwnerService> {
  // Shared by all get calls; only the Retrofit dependency is looked up per call.
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideAuthOwnerServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiOwnerService get() {
    return provideInstance(module, retrofitProvider);
  }

  // Fetches Retrofit from its provider on every call and passes it on, so any caching depends on
  // that provider and on the module.
  public static ApiOwnerService provideInstance(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideAuthOwnerService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideAuthOwnerServiceFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideAuthOwnerServiceFactory(module, retrofitProvider);
  }

  // A null from the module is not passed on; checkNotNull throws a NullPointerException with the
  // quoted message.
  public static ApiOwnerService proxyProvideAuthOwnerService(ApiServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAuthOwnerService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
