/*
 * Builds CategoriesInteractorImpl objects for Dagger from providers of the owner API, the
 * persisted language setting and system resources. get() passes the stored providers to
 * provideInstance, which resolves each of them and constructs a new interactor on every call.
 * newCategoriesInteractorImpl builds the interactor from instances that are already resolved. The
 * factory holds only the three final provider fields.
 */
package com.solralio.domain.interactor.owner.category;

import com.solralio.core.domain.owner.OwnerApi;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.resources.SystemResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesInteractorImpl_Factory implements Factory<CategoriesInteractorImpl> {
  private final Provider<OwnerApi> ownerApiProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<SystemResources> systemResourcesProvider;

  /**
   * No provider is called or checked here. A null provider shows up as a NullPointerException at
   * the first get().
   */
  public CategoriesInteractorImpl_Factory(Provider<OwnerApi> ownerApiProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<SystemResources> systemResourcesProvider) {
    this.ownerApiProvider = ownerApiProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.systemResourcesProvider = systemResourcesProvider;
  }

  @Override
  public CategoriesInteractorImpl get() {
    return provideInstance(ownerApiProvider, languagePersistentProvider, systemResourcesProvider);
  }

  public static CategoriesInteractorImpl provideInstance(
      Provider<OwnerApi> ownerApiProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<SystemResources> systemResourcesProvider) {
    // Providers are resolved left to right: owner API, language, resources. If one throws, no
    // interactor is created and the later providers are not called.
    return new CategoriesInteractorImpl(
        ownerApiProvider.get(), languagePersistentProvider.get(), systemResourcesProvider.get());
  }

  public static CategoriesInteractorImpl_Factory create(
      Provider<OwnerApi> ownerApiProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<SystemResources> systemResourcesProvider) {
    return new CategoriesInteractorImpl_Factory(
        ownerApiProvider, languagePersistentProvider, systemResourcesProvider);
  }

  /**
   * Builds the interactor from the given instances without consulting any provider, so each call
   * sees exactly the objects passed in.
   */
  public static CategoriesInteractorImpl newCategoriesInteractorImpl(
      OwnerApi ownerApi,
      LanguagePersistent languagePersistent,
      SystemResources systemResources) {
    return new CategoriesInteractorImpl(ownerApi, languagePersistent, systemResources);
  }
}
