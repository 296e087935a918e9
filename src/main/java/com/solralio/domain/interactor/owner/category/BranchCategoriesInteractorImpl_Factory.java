/*
 * Builds BranchCategoriesInteractorImpl objects for Dagger from providers of the owner API, the
 * persisted language setting and system resources. get() delegates to provideInstance, which
 * resolves the three providers in that order and constructs a new interactor on each call.
 * newBranchCategoriesInteractorImpl does the same from values that are already resolved, and
 * create is a static form of the constructor.
 */
package com.solralio.domain.interactor.owner.category;

import com.solralio.core.domain.owner.OwnerApi;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.resources.SystemResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchCategoriesInteractorImpl_Factory implements Factory<BranchCategoriesInteractorImpl> {
  private final Provider<OwnerApi> ownerApiProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<SystemResources> systemResourcesProvider;

  /**
   * Keeps the three providers unresolved. A null one only fails when get() calls it.
   */
  public BranchCategoriesInteractorImpl_Factory(Provider<OwnerApi> ownerApiProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<SystemResources> systemResourcesProvider) {
    this.ownerApiProvider = ownerApiProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.systemResourcesProvider = systemResourcesProvider;
  }

  @Override
  public BranchCategoriesInteractorImpl get() {
    return provideInstance(ownerApiProvider, languagePersistentProvider, systemResourcesProvider);
  }

  public static BranchCategoriesInteractorImpl provideInstance(
      Provider<OwnerApi> ownerApiProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<SystemResources> systemResourcesProvider) {
    // Resolves the providers in the order owner API, language, resources. The arguments are
    // positional and must keep the constructor's order. CategoriesInteractorImpl_Factory uses the
    // same order.
    return new BranchCategoriesInteractorImpl(
        ownerApiProvider.get(), languagePersistentProvider.get(), systemResourcesProvider.get());
  }

  public static BranchCategoriesInteractorImpl_Factory create(
      Provider<OwnerApi> ownerApiProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<SystemResources> systemResourcesProvider) {
    return new BranchCategoriesInteractorImpl_Factory(
        ownerApiProvider, languagePersistentProvider, systemResourcesProvider);
  }

  /**
   * Skips the providers and wires the three given instances straight into a new interactor.
   */
  public static BranchCategoriesInteractorImpl newBranchCategoriesInteractorImpl(
      OwnerApi ownerApi,
      LanguagePersistent languagePersistent,
      SystemResources systemResources) {
    return new BranchCategoriesInteractorImpl(ownerApi, languagePersistent, systemResources);
  }
}
