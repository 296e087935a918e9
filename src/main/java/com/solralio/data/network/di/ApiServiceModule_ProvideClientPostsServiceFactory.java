/*
 * Supplies ClientPostsService to Dagger by calling ApiServiceModule.provideClientPostsService. get
 * looks up Retrofit through its provider, and the proxy method invokes the module and refuses a
 * null return value.
 */
package com.solralio.data.network.di;

import com.solralio.data.network.clients.client.posts.ClientPostsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_ProvideClientPostsServiceFactory implements Factory<ClientPostsService> {
  // Kept directly so the proxy method can call the instance provide method on it.
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideClientPostsServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientPostsService get() {
    return provideInstance(module, retrofitProvider);
  }

  // Resolves Retrofit anew on every call, with no caching in this factory.
  public static ClientPostsService provideInstance(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideClientPostsService(module, retrofitProvider.get());
  }

  // Builds the factory only; neither the module nor the Retrofit provider is called yet.
  public static ApiServiceModule_ProvideClientPostsServiceFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideClientPostsServiceFactory(module, retrofitProvider);
  }

  // Preconditions.checkNotNull throws a NullPointerException with the quoted message if the module
  // returns null.
  public static ClientPostsService proxyProvideClientPostsService(ApiServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideClientPostsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
