/*
 * Builds ClientBranchesApiClientImpl from a ClientBranchesService and three mappers:
 * CompanyBranchDetailMapper, StoryMapper and CategoryEntityMapper. The constructor and create only
 * store the four providers. get forwards them to provideInstance, which resolves each once per
 * call and passes the results, in a fixed order, to a new client. newClientBranchesApiClientImpl
 * does the same construction from instances already in hand, with no provider lookups.
 */
package com.solralio.data.network.clients.client.branches;

import com.solralio.data.network.mappers.CategoryEntityMapper;
import com.solralio.data.network.mappers.CompanyBranchDetailMapper;
import com.solralio.data.network.mappers.StoryMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientBranchesApiClientImpl_Factory
    implements Factory<ClientBranchesApiClientImpl> {
  /**
   * Supplies the ClientBranchesService, which is the first constructor argument on both
   * construction paths.
   */
  private final Provider<ClientBranchesService> serviceProvider;

  private final Provider<CompanyBranchDetailMapper> companyBranchDetailMapperProvider;

  private final Provider<StoryMapper> storyMapperProvider;

  private final Provider<CategoryEntityMapper> categoryEntityMapperProvider;

  public ClientBranchesApiClientImpl_Factory(
      Provider<ClientBranchesService> serviceProvider,
      Provider<CompanyBranchDetailMapper> companyBranchDetailMapperProvider,
      Provider<StoryMapper> storyMapperProvider,
      Provider<CategoryEntityMapper> categoryEntityMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.companyBranchDetailMapperProvider = companyBranchDetailMapperProvider;
    this.storyMapperProvider = storyMapperProvider;
    this.categoryEntityMapperProvider = categoryEntityMapperProvider;
  }

  @Override
  public ClientBranchesApiClientImpl get() {
    // The fields must be passed in the order provideInstance declares: service, branch-detail
    // mapper, story mapper, category mapper. All four have distinct types, so a swapped pair would
    // not compile.
    return provideInstance(serviceProvider, companyBranchDetailMapperProvider, storyMapperProvider, categoryEntityMapperProvider);
  }

  public static ClientBranchesApiClientImpl provideInstance(
      Provider<ClientBranchesService> serviceProvider,
      Provider<CompanyBranchDetailMapper> companyBranchDetailMapperProvider,
      Provider<StoryMapper> storyMapperProvider,
      Provider<CategoryEntityMapper> categoryEntityMapperProvider) {
    // Resolution happens left to right, so a provider that throws stops the later providers from
    // being called and no client is created.
    return new ClientBranchesApiClientImpl(serviceProvider.get(),
            companyBranchDetailMapperProvider.get(), storyMapperProvider.get(),
            categoryEntityMapperProvider.get());
  }

  public static ClientBranchesApiClientImpl_Factory create(
          Provider<ClientBranchesService> serviceProvider,
          Provider<CompanyBranchDetailMapper> companyBranchDetailMapperProvider,
          Provider<StoryMapper> storyMapperProvider,
          Provider<CategoryEntityMapper> categoryEntityMapperProvider) {
    return new ClientBranchesApiClientImpl_Factory(serviceProvider,
            companyBranchDetailMapperProvider, storyMapperProvider, categoryEntityMapperProvider);
  }

  public static ClientBranchesApiClientImpl newClientBranchesApiClientImpl(
      ClientBranchesService service, CompanyBranchDetailMapper companyBranchDetailMapper,
      StoryMapper storyMapper, CategoryEntityMapper categoryEntityMapper) {
    return new ClientBranchesApiClientImpl(service, companyBranchDetailMapper, storyMapper,
            categoryEntityMapper);
  }
}
