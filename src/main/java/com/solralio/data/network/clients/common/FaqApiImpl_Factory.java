/*
 * Supplies FaqApiImpl objects, which take a client-side service, an owner-side service and a FAQ
 * mapper. The three providers are stored at construction, and get() resolves each one once,
 * building a new FaqApiImpl on every call. newFaqApiImpl builds the same object from instances the
 * caller has already resolved.
 */
package com.solralio.data.network.clients.common;

import com.solralio.data.network.clients.ApiClientService;
import com.solralio.data.network.clients.ApiOwnerService;
import com.solralio.data.network.mappers.FaqMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqApiImpl_Factory implements Factory<FaqApiImpl> {
  /**
   * The client and owner services are held as two separate providers, so both are resolved on
   * every get().
   */
  private final Provider<ApiClientService> clientServiceProvider;

  private final Provider<ApiOwnerService> ownerServiceProvider;

  private final Provider<FaqMapper> faqMapperProvider;

  public FaqApiImpl_Factory(Provider<ApiClientService> clientServiceProvider,
      Provider<ApiOwnerService> ownerServiceProvider, Provider<FaqMapper> faqMapperProvider) {
    this.clientServiceProvider = clientServiceProvider;
    this.ownerServiceProvider = ownerServiceProvider;
    this.faqMapperProvider = faqMapperProvider;
  }

  @Override
  public FaqApiImpl get() {
    return provideInstance(clientServiceProvider, ownerServiceProvider, faqMapperProvider);
  }

  public static FaqApiImpl provideInstance(Provider<ApiClientService> clientServiceProvider,
      Provider<ApiOwnerService> ownerServiceProvider, Provider<FaqMapper> faqMapperProvider) {
    // Resolves the client service, then the owner service, then the mapper. If a provider throws,
    // construction stops and the later providers are not called.
    return new FaqApiImpl(clientServiceProvider.get(), ownerServiceProvider.get(), faqMapperProvider.get());
  }

  public static FaqApiImpl_Factory create(Provider<ApiClientService> clientServiceProvider,
      Provider<ApiOwnerService> ownerServiceProvider, Provider<FaqMapper> faqMapperProvider) {
    // Only wraps the constructor; nothing is resolved here.
    return new FaqApiImpl_Factory(clientServiceProvider, ownerServiceProvider, faqMapperProvider);
  }

  public static FaqApiImpl newFaqApiImpl(ApiClientService clientService,
      ApiOwnerService ownerService, FaqMapper faqMapper) {
    return new FaqApiImpl(clientService, ownerService, faqMapper);
  }
}
