/*
 * Supplies ClientProfileApiClientImpl objects by resolving a service provider and an entity-mapper
 * provider on each get(), building a new client every time. create wraps the factory constructor,
 * while newClientProfileApiClientImpl builds the client from ready dependencies without providers.
 */
package com.solralio.data.network.clients.client.profile;

import com.solralio.data.network.mappers.ClientEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientProfileApiClientImpl_Factory implements Factory<ClientProfileApiClientImpl> {
  private final Provider<ClientProfileApiService> serviceProvider;

  private final Provider<ClientEntityMapper> clientEntityMapperProvider;

  public ClientProfileApiClientImpl_Factory(Provider<ClientProfileApiService> serviceProvider,
      Provider<ClientEntityMapper> clientEntityMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.clientEntityMapperProvider = clientEntityMapperProvider;
  }

  @Override
  public ClientProfileApiClientImpl get() {
    // Neither provider is called before this point. The service is resolved before the mapper,
    // matching the constructor's parameter order.
    return provideInstance(serviceProvider, clientEntityMapperProvider);
  }

  public static ClientProfileApiClientImpl provideInstance(
      Provider<ClientProfileApiService> serviceProvider,
      Provider<ClientEntityMapper> clientEntityMapperProvider) {
    return new ClientProfileApiClientImpl(serviceProvider.get(), clientEntityMapperProvider.get());
  }

  public static ClientProfileApiClientImpl_Factory create(
      Provider<ClientProfileApiService> serviceProvider,
      Provider<ClientEntityMapper> clientEntityMapperProvider) {
    return new ClientProfileApiClientImpl_Factory(serviceProvider, clientEntityMapperProvider);
  }

  public static ClientProfileApiClientImpl newClientProfileApiClientImpl(
      ClientProfileApiService service, ClientEntityMapper clientEntityMapper) {
    // Bypasses both providers, so the caller must supply both instances.
    return new ClientProfileApiClientImpl(service, clientEntityMapper);
  }
}
