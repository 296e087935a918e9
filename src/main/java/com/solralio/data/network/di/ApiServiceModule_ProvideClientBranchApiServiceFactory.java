/*
 * Wraps ApiServiceModule.provideClientBranchApiService so Dagger can obtain a ClientBranchService.
 * get resolves Retrofit from its provider, and the proxy method calls the module with it and
 * rejects null.
 */
package com.solralio.data.network.di;

import com.solralio.data.network.clients.client.branch.ClientBranchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_ProvideClientBranchApiServiceFactory implements Factory<ClientBranchService> {
  // Stored as an instance, not a provider, because the provide method is called on this object
  // each time.
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideClientBranchApiServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientBranchService get() {
    return provideInstance(module, retrofitProvider);
  }

  // One Retrofit lookup per call; this class keeps no result between calls.
  public static ClientBranchService provideInstance(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideClientBranchApiService(module, retrofitProvider.get());
  }

  // Captures the module and Retrofit provider without resolving anything.
  public static ApiServiceModule_ProvideClientBranchApiServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideClientBranchApiServiceFactory(module, retrofitProvider);
  }

  // Calls provideClientBranchApiService on the given module; checkNotNull throws a
  // NullPointerException with the quoted message if it returns null.
  public static ClientBranchService proxyProvideClientBranchApiService(ApiServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideClientBranchApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
