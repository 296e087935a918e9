/*
 * Wires ApiServiceModule.provideNotificationsService into Dagger as a factory for
 * NotificationsApiService. get fetches a Retrofit from its provider and forwards it with the
 * stored module to the proxy method. The proxy method calls the module and fails fast on a null
 * return.
 */
package com.solralio.data.network.di;

import com.solralio.data.network.clients.notifications.NotificationsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_ProvideNotificationsServiceFactory implements Factory<NotificationsApiService> {
  // The module is reused across all calls; only Retrofit is fetched each time.
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideNotificationsServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  // Fetches Retrofit before calling the module, so an exception from the Retrofit provider leaves
  // the module uncalled.
  public static NotificationsApiService provideInstance(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideNotificationsService(module, retrofitProvider.get());
  }

  // Captures both arguments; nothing is resolved until get runs.
  public static ApiServiceModule_ProvideNotificationsServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideNotificationsServiceFactory(module, retrofitProvider);
  }

  // checkNotNull turns a null from provideNotificationsService into a NullPointerException
  // carrying the quoted message.
  public static NotificationsApiService proxyProvideNotificationsService(ApiServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideNotificationsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
