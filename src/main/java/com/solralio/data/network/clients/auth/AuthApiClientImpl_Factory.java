/*
 * Builds AuthApiClientImpl from an ApiClientService, an ApiOwnerService and a ClientEntityMapper.
 * The constructor and create store the three providers without calling them. get hands them to
 * provideInstance, which resolves all three on each call and builds a fresh client.
 * newAuthApiClientImpl builds one directly from ready instances.
 */
package com.solralio.data.network.clients.auth;

import com.solralio.data.network.clients.ApiClientService;
import com.solralio.data.network.clients.ApiOwnerService;
import com.solralio.data.network.mappers.ClientEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthApiClientImpl_Factory implements Factory<AuthApiClientImpl> {
  private final Provider<ApiClientService> apiClientServiceProvider;

  private final Provider<ApiOwnerService> apiOwnerServiceProvider;

  private final Provider<ClientEntityMapper> clientEntityMapperProvider;

  public AuthApiClientImpl_Factory(
      Provider<ApiClientService> apiClientServiceProvider,
      Provider<ApiOwnerService> apiOwnerServiceProvider,
      Provider<ClientEntityMapper> clientEntityMapperProvider) {
    this.apiClientServiceProvider = apiClientServiceProvider;
    this.apiOwnerServiceProvider = apiOwnerServiceProvider;
    this.clientEntityMapperProvider = clientEntityMapperProvider;
  }

  @Override
  public AuthApiClientImpl get() {
    // Delegating to the static method means get and any direct caller of provideInstance build the
    // client the same way.
    return provideInstance(apiClientServiceProvider, apiOwnerServiceProvider, clientEntityMapperProvider);
  }

  public static AuthApiClientImpl provideInstance(
      Provider<ApiClientService> apiClientServiceProvider,
      Provider<ApiOwnerService> apiOwnerServiceProvider,
      Provider<ClientEntityMapper> clientEntityMapperProvider) {
    // Provider lookups run in argument order, ApiClientService first and ClientEntityMapper last.
    // If any lookup throws, the exception leaves get and no AuthApiClientImpl is built.
    return new AuthApiClientImpl(apiClientServiceProvider.get(),
            apiOwnerServiceProvider.get(), clientEntityMapperProvider.get());
  }

  public static AuthApiClientImpl_Factory create(Provider<ApiClientService> apiClientServiceProvider,
      Provider<ApiOwnerService> apiOwnerServiceProvider,
      Provider<ClientEntityMapper> clientEntityMapperProvider) {
    return new AuthApiClientImpl_Factory(apiClientServiceProvider, apiOwnerServiceProvider,
            clientEntityMapperProvider);
  }

  public static AuthApiClientImpl newAuthApiClientImpl(ApiClientService apiClientService,
      ApiOwnerService apiOwnerService, ClientEntityMapper clientEntityMapper) {
    return new AuthApiClientImpl(apiClientService, apiOwnerService, clientEntityMapper);
  }
}
