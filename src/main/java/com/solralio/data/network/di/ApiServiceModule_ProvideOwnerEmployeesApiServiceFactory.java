/*
 * Supplies an OwnerEmployeesApiService to the dependency graph by calling
 * provideOwnerEmployeesApiService on the held ApiServiceModule with a Retrofit taken from the
 * injected provider. get() goes through the static provideInstance, which resolves the Retrofit,
 * and then through the static proxy method that rejects a null result. Nothing is cached here, so
 * every get() calls the module again.
 */
package com.solralio.data.network.di;

import com.solralio.data.network.clients.owner.OwnerEmployeesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideOwnerEmployeesApiServiceFactory implements Factory<OwnerEmployeesApiService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideOwnerEmployeesApiServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OwnerEmployeesApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static OwnerEmployeesApiService provideInstance(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is resolved on every call, not once at construction.
    return proxyProvideOwnerEmployeesApiService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideOwnerEmployeesApiServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideOwnerEmployeesApiServiceFactory(module, retrofitProvider);
  }

  public static OwnerEmployeesApiService proxyProvideOwnerEmployeesApiService(
      ApiServiceModule instance, Retrofit retrofit) {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideOwnerEmployeesApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
