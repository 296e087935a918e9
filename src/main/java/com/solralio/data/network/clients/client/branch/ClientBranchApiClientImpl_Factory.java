/*
 * Builds ClientBranchApiClientImpl from a ClientBranchService and a CompanyBranchDetailMapper.
 * Providers given to create or the constructor are held as they are. Each get passes them to
 * provideInstance, which resolves both on that call and constructs a new client.
 * newClientBranchApiClientImpl takes the two instances directly.
 */
package com.solralio.data.network.clients.client.branch;

import com.solralio.data.network.mappers.CompanyBranchDetailMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientBranchApiClientImpl_Factory
    implements Factory<ClientBranchApiClientImpl> {
  /**
   * Supplies the ClientBranchService, which is the first constructor argument on both construction
   * paths.
   */
  private final Provider<ClientBranchService> serviceProvider;

  private final Provider<CompanyBranchDetailMapper> companyBranchDetailMapperProvider;

  public ClientBranchApiClientImpl_Factory(
      Provider<ClientBranchService> serviceProvider,
      Provider<CompanyBranchDetailMapper> companyBranchDetailMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.companyBranchDetailMapperProvider = companyBranchDetailMapperProvider;
  }

  @Override
  public ClientBranchApiClientImpl get() {
    return provideInstance(serviceProvider, companyBranchDetailMapperProvider);
  }

  public static ClientBranchApiClientImpl provideInstance(
      Provider<ClientBranchService> serviceProvider,
      Provider<CompanyBranchDetailMapper> companyBranchDetailMapperProvider) {
    // Both providers are called on every invocation. Whether the service and mapper are shared
    // between clients therefore depends on the providers passed in, not on this factory.
    return new ClientBranchApiClientImpl(serviceProvider.get(), companyBranchDetailMapperProvider.get());
  }

  public static ClientBranchApiClientImpl_Factory create(
      Provider<ClientBranchService> serviceProvider,
      Provider<CompanyBranchDetailMapper> companyBranchDetailMapperProvider) {
    return new ClientBranchApiClientImpl_Factory(serviceProvider, companyBranchDetailMapperProvider);
  }

  public static ClientBranchApiClientImpl newClientBranchApiClientImpl(
      ClientBranchService service, CompanyBranchDetailMapper companyBranchDetailMapper) {
    return new ClientBranchApiClientImpl(service, companyBranchDetailMapper);
  }
}
