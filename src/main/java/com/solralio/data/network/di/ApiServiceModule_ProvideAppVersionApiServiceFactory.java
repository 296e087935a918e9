/*
 * Turns ApiServiceModule.provideAppVersionApiService into a Dagger factory for
 * AppVersionApiService. get pulls a Retrofit from its provider and hands it, together with the
 * stored module, to the proxy method. The proxy method calls the module and rejects a null result.
 */
package com.solralio.data.network.di;

import com.solralio.data.network.appversion.AppVersionApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_ProvideAppVersionApiServiceFactory implements Factory<AppVersionApiService> {
  // Held directly rather than behind a provider; the same module object serves every get call.
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideAppVersionApiServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppVersionApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  // Retrofit is requested once per call, and this class caches nothing.
  public static AppVersionApiService provideInstance(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideAppVersionApiService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideAppVersionApiServiceFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideAppVersionApiServiceFactory(module, retrofitProvider);
  }

  // Wraps the module call in Preconditions.checkNotNull, so a null from
  // provideAppVersionApiService raises a NullPointerException with the given message instead of
  // reaching callers.
  public static AppVersionApiService proxyProvideAppVersionApiService(ApiServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAppVersionApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
