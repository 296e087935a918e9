/*
 * Builds OfferCategoriesInteractorImpl objects for Dagger from providers of the owner offer API
 * client, system resources and the persisted language setting. get() delegates to provideInstance,
 * which resolves the three providers and passes the results to a new interactor each time.
 * newOfferCategoriesInteractorImpl constructs the interactor from already resolved values. The
 * providers are captured once, by the constructor or create, and are never replaced.
 */
package com.solralio.domain.interactor.owner.category;

import com.solralio.core.domain.owner.offers.OwnerOfferApiClient;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.resources.SystemResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferCategoriesInteractorImpl_Factory implements Factory<OfferCategoriesInteractorImpl> {
  private final Provider<OwnerOfferApiClient> ownerOfferApiClientProvider;

  private final Provider<SystemResources> systemResourcesProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  /**
   * Stores the providers as given. A null provider is not detected until get() runs.
   */
  public OfferCategoriesInteractorImpl_Factory(
      Provider<OwnerOfferApiClient> ownerOfferApiClientProvider,
      Provider<SystemResources> systemResourcesProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.ownerOfferApiClientProvider = ownerOfferApiClientProvider;
    this.systemResourcesProvider = systemResourcesProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  @Override
  public OfferCategoriesInteractorImpl get() {
    // The provider order here is offer client, system resources, then language. This differs from
    // the other two category factories, where language comes before resources.
    return provideInstance(
        ownerOfferApiClientProvider, systemResourcesProvider, languagePersistentProvider);
  }

  public static OfferCategoriesInteractorImpl provideInstance(
      Provider<OwnerOfferApiClient> ownerOfferApiClientProvider,
      Provider<SystemResources> systemResourcesProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    // Each provider's get() runs in argument order. An exception from one prevents the later ones
    // from being resolved. The positions must match the constructor's parameter order.
    return new OfferCategoriesInteractorImpl(
        ownerOfferApiClientProvider.get(),
        systemResourcesProvider.get(),
        languagePersistentProvider.get());
  }

  public static OfferCategoriesInteractorImpl_Factory create(
      Provider<OwnerOfferApiClient> ownerOfferApiClientProvider,
      Provider<SystemResources> systemResourcesProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new OfferCategoriesInteractorImpl_Factory(
        ownerOfferApiClientProvider, systemResourcesProvider, languagePersistentProvider);
  }

  /**
   * Bypasses the providers and hands the three given instances to the constructor in the same
   * resources-then-language order.
   */
  public static OfferCategoriesInteractorImpl newOfferCategoriesInteractorImpl(
      OwnerOfferApiClient ownerOfferApiClient,
      SystemResources systemResources,
      LanguagePersistent languagePersistent) {
    return new OfferCategoriesInteractorImpl(
        ownerOfferApiClient, systemResources, languagePersistent);
  }
}
