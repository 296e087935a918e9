/*
 * Supplies OwnerApiImpl objects, which depend on the owner service plus six mappers for branches,
 * batch offers, clients, categories, tags and the owner profile. The seven providers are captured
 * in the constructor and left unresolved. get() passes them to provideInstance, which resolves
 * each once in a fixed order and calls the OwnerApiImpl constructor, so each get() yields a new
 * OwnerApiImpl. create builds the factory from providers, and newOwnerApiImpl builds the object
 * from ready instances, skipping providers.
 */
package com.solralio.data.network.clients.owner;

import com.solralio.data.network.clients.ApiOwnerService;
import com.solralio.data.network.mappers.CategoryEntityMapper;
import com.solralio.data.network.mappers.ClientEntityMapper;
import com.solralio.data.network.mappers.CompanyBranchEntityMapper;
import com.solralio.data.network.mappers.OfferEntityMapperFromBatch;
import com.solralio.data.network.mappers.OwnerProfileMapper;
import com.solralio.data.network.mappers.TagMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerApiImpl_Factory implements Factory<OwnerApiImpl> {
  /**
   * ApiOwnerService is also requested by FaqApiImpl_Factory and OwnerBranchApiClientImpl_Factory.
   * Whether they all receive one shared instance depends on its binding, not on these factories.
   */
  private final Provider<ApiOwnerService> apiOwnerServiceProvider;

  private final Provider<CompanyBranchEntityMapper> companyBranchEntityMapperProvider;

  private final Provider<OfferEntityMapperFromBatch> offerEntityMapperFromBatchProvider;

  private final Provider<ClientEntityMapper> clientEntityMapperProvider;

  private final Provider<CategoryEntityMapper> categoryMapperProvider;

  private final Provider<TagMapper> tagMapperProvider;

  private final Provider<OwnerProfileMapper> profileMapperProvider;

  public OwnerApiImpl_Factory(Provider<ApiOwnerService> apiOwnerServiceProvider,
      Provider<CompanyBranchEntityMapper> companyBranchEntityMapperProvider,
      Provider<OfferEntityMapperFromBatch> offerEntityMapperFromBatchProvider,
      Provider<ClientEntityMapper> clientEntityMapperProvider,
      Provider<CategoryEntityMapper> categoryMapperProvider,
      Provider<TagMapper> tagMapperProvider, Provider<OwnerProfileMapper> profileMapperProvider) {
    // These seven plain assignments invoke no provider, so a broken binding shows up only when
    // get() first runs.
    this.apiOwnerServiceProvider = apiOwnerServiceProvider;
    this.companyBranchEntityMapperProvider = companyBranchEntityMapperProvider;
    this.offerEntityMapperFromBatchProvider = offerEntityMapperFromBatchProvider;
    this.clientEntityMapperProvider = clientEntityMapperProvider;
    this.categoryMapperProvider = categoryMapperProvider;
    this.tagMapperProvider = tagMapperProvider;
    this.profileMapperProvider = profileMapperProvider;
  }

  @Override
  public OwnerApiImpl get() {
    // Forwards the stored providers unchanged to the static routine.
    return provideInstance(apiOwnerServiceProvider, companyBranchEntityMapperProvider, offerEntityMapperFromBatchProvider, clientEntityMapperProvider, categoryMapperProvider, tagMapperProvider, profileMapperProvider);
  }

  public static OwnerApiImpl provideInstance(Provider<ApiOwnerService> apiOwnerServiceProvider,
      Provider<CompanyBranchEntityMapper> companyBranchEntityMapperProvider,
      Provider<OfferEntityMapperFromBatch> offerEntityMapperFromBatchProvider,
      Provider<ClientEntityMapper> clientEntityMapperProvider,
      Provider<CategoryEntityMapper> categoryMapperProvider, Provider<TagMapper> tagMapperProvider,
      Provider<OwnerProfileMapper> profileMapperProvider) {
    // Resolves providers left to right: service, branch mapper, batch offer mapper, client mapper,
    // category mapper, tag mapper, then profile mapper. If one throws, the later ones are not
    // called and no OwnerApiImpl is built.
    return new OwnerApiImpl(apiOwnerServiceProvider.get(), companyBranchEntityMapperProvider.get(), offerEntityMapperFromBatchProvider.get(), clientEntityMapperProvider.get(), categoryMapperProvider.get(), tagMapperProvider.get(), profileMapperProvider.get());
  }

  public static OwnerApiImpl_Factory create(Provider<ApiOwnerService> apiOwnerServiceProvider,
      Provider<CompanyBranchEntityMapper> companyBranchEntityMapperProvider,
      Provider<OfferEntityMapperFromBatch> offerEntityMapperFromBatchProvider,
      Provider<ClientEntityMapper> clientEntityMapperProvider,
      Provider<CategoryEntityMapper> categoryMapperProvider, Provider<TagMapper> tagMapperProvider,
      Provider<OwnerProfileMapper> profileMapperProvider) {
    // Only wraps the factory constructor; no provider is resolved here.
    return new OwnerApiImpl_Factory(apiOwnerServiceProvider, companyBranchEntityMapperProvider, offerEntityMapperFromBatchProvider, clientEntityMapperProvider, categoryMapperProvider, tagMapperProvider, profileMapperProvider);
  }

  public static OwnerApiImpl newOwnerApiImpl(ApiOwnerService apiOwnerService,
      CompanyBranchEntityMapper companyBranchEntityMapper,
      OfferEntityMapperFromBatch offerEntityMapperFromBatch,
      ClientEntityMapper clientEntityMapper, CategoryEntityMapper categoryMapper,
      TagMapper tagMapper, OwnerProfileMapper profileMapper) {
    // Takes resolved instances, so no provider is touched. Each argument passes straight through
    // in the same order provideInstance uses.
    return new OwnerApiImpl(apiOwnerService, companyBranchEntityMapper, offerEntityMapperFromBatch, clientEntityMapper, categoryMapper, tagMapper, profileMapper);
  }
}
