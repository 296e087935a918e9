/*
 * Produces OfferEntityMapper instances for Dagger's graph from five dependency providers:
 * category, date string, company branch and client mappers, plus offer resources. create and the
 * constructor only keep the providers. get delegates to provideInstance, which resolves all five
 * and passes them into a new mapper each time. newOfferEntityMapper takes the five values
 * directly.
 */
package com.solralio.data.network.mappers;

import com.solralio.core.resources.OfferResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferEntityMapper_Factory implements Factory<OfferEntityMapper> {
  private final Provider<CategoryEntityMapper> categoryMapperProvider;

  private final Provider<DateStringMapper> dateStringMapperProvider;

  private final Provider<CompanyBranchEntityMapper> branchDetailMapperProvider;

  private final Provider<OfferResources> offerResourcesProvider;

  private final Provider<ClientEntityMapper> clientEntityMapperProvider;

  /**
   * The five parameters are positional and flow unchanged through provideInstance into the
   * OfferEntityMapper constructor, so reordering them here means reordering every call in this
   * class to match.
   */
  public OfferEntityMapper_Factory(Provider<CategoryEntityMapper> categoryMapperProvider,
      Provider<DateStringMapper> dateStringMapperProvider,
      Provider<CompanyBranchEntityMapper> branchDetailMapperProvider,
      Provider<OfferResources> offerResourcesProvider,
      Provider<ClientEntityMapper> clientEntityMapperProvider) {
    this.categoryMapperProvider = categoryMapperProvider;
    this.dateStringMapperProvider = dateStringMapperProvider;
    this.branchDetailMapperProvider = branchDetailMapperProvider;
    this.offerResourcesProvider = offerResourcesProvider;
    this.clientEntityMapperProvider = clientEntityMapperProvider;
  }

  @Override
  public OfferEntityMapper get() {
    return provideInstance(categoryMapperProvider, dateStringMapperProvider, branchDetailMapperProvider, offerResourcesProvider, clientEntityMapperProvider);
  }

  /**
   * Resolves the providers left to right: category, date string, branch, resources, then client. A
   * throw from one stops the rest, and no mapper is returned.
   */
  public static OfferEntityMapper provideInstance(
      Provider<CategoryEntityMapper> categoryMapperProvider,
      Provider<DateStringMapper> dateStringMapperProvider,
      Provider<CompanyBranchEntityMapper> branchDetailMapperProvider,
      Provider<OfferResources> offerResourcesProvider,
      Provider<ClientEntityMapper> clientEntityMapperProvider) {
    return new OfferEntityMapper(categoryMapperProvider.get(), dateStringMapperProvider.get(), branchDetailMapperProvider.get(), offerResourcesProvider.get(), clientEntityMapperProvider.get());
  }

  public static OfferEntityMapper_Factory create(Provider<CategoryEntityMapper> categoryMapperProvider,
      Provider<DateStringMapper> dateStringMapperProvider,
      Provider<CompanyBranchEntityMapper> branchDetailMapperProvider,
      Provider<OfferResources> offerResourcesProvider,
      Provider<ClientEntityMapper> clientEntityMapperProvider) {
    return new OfferEntityMapper_Factory(categoryMapperProvider, dateStringMapperProvider, branchDetailMapperProvider, offerResourcesProvider, clientEntityMapperProvider);
  }

  /**
   * Direct constructor path for callers that already hold all five dependencies. Here
   * branchDetailMapper is the CompanyBranchEntityMapper that the provider-based path fetches from
   * branchDetailMapperProvider.
   */
  public static OfferEntityMapper newOfferEntityMapper(CategoryEntityMapper categoryMapper,
      DateStringMapper dateStringMapper, CompanyBranchEntityMapper branchDetailMapper,
      OfferResources offerResources, ClientEntityMapper clientEntityMapper) {
    return new OfferEntityMapper(categoryMapper, dateStringMapper, branchDetailMapper, offerResources, clientEntityMapper);
  }
}
