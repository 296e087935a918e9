/*
 * Builds an OwnerPostsService for injection by giving ApiServiceModule.provideOwnerPostsService a
 * Retrofit obtained from the injected provider. get() delegates to the static provideInstance,
 * which resolves the Retrofit and passes it to the static proxy, where a null return is rejected.
 * Each get() calls the module again, because the factory keeps no result.
 */
package com.solralio.data.network.di;

import com.solralio.data.network.clients.owner.posts.OwnerPostsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideOwnerPostsServiceFactory implements Factory<OwnerPostsService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideOwnerPostsServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OwnerPostsService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static OwnerPostsService provideInstance(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit comes from the provider at call time, not at construction.
    return proxyProvideOwnerPostsService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideOwnerPostsServiceFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideOwnerPostsServiceFactory(module, retrofitProvider);
  }

  public static OwnerPostsService proxyProvideOwnerPostsService(ApiServiceModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideOwnerPostsService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
