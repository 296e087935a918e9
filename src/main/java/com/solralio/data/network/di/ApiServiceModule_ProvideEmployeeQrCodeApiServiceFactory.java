/*
 * Provides EmployeeQrCodeApiService to Dagger through
 * ApiServiceModule.provideEmployeeQrCodeApiService. Each get requests a Retrofit from its provider
 * and hands it, with the stored module, to the proxy method. The proxy method refuses a null
 * result.
 */
package com.solralio.data.network.di;

import com.solralio.data.network.clients.employee.qr.EmployeeQrCodeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_ProvideEmployeeQrCodeApiServiceFactory implements Factory<EmployeeQrCodeApiService> {
  // Called directly on every get, because the provide method belongs to this instance.
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideEmployeeQrCodeApiServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmployeeQrCodeApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  // Retrofit is resolved once per call and before the module is touched.
  public static EmployeeQrCodeApiService provideInstance(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideEmployeeQrCodeApiService(module, retrofitProvider.get());
  }

  // No dependency is resolved here; the factory only keeps the module and Retrofit provider.
  public static ApiServiceModule_ProvideEmployeeQrCodeApiServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideEmployeeQrCodeApiServiceFactory(module, retrofitProvider);
  }

  // Invokes the module and checks the result with checkNotNull, which throws a
  // NullPointerException with the quoted message on null.
  public static EmployeeQrCodeApiService proxyProvideEmployeeQrCodeApiService(
      ApiServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideEmployeeQrCodeApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
