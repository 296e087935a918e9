/*
 * Lets Dagger obtain a ClientBranchesService through
 * ApiServiceModule.provideClientBranchesService. get asks the Retrofit provider for an instance
 * and forwards it with the stored module to the proxy method. The proxy method enforces a non-null
 * result.
 */
package com.solralio.data.network.di;

import com.solralio.data.network.clients.client.branches.ClientBranchesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_ProvideClientBranchesServiceFactory implements Factory<ClientBranchesService> {
  // Same module object on every call; only Retrofit is looked up each time.
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideClientBranchesServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientBranchesService get() {
    return provideInstance(module, retrofitProvider);
  }

  // The Retrofit provider is called before the module, so a failure there leaves the module
  // untouched.
  public static ClientBranchesService provideInstance(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideClientBranchesService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideClientBranchesServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideClientBranchesServiceFactory(module, retrofitProvider);
  }

  // checkNotNull makes a null from provideClientBranchesService fail right here with a
  // NullPointerException and the quoted message.
  public static ClientBranchesService proxyProvideClientBranchesService(ApiServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideClientBranchesService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
