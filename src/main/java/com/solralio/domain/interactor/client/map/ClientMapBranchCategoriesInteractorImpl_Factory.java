/*
 * Produces ClientMapBranchCategoriesInteractorImpl objects from three providers: a branches API
 * client, system resources and the language persistence store. get() hands the stored providers to
 * provideInstance, which resolves each one and constructs a new interactor per call. create()
 * builds the factory without touching any provider, and
 * newClientMapBranchCategoriesInteractorImpl() builds directly from instances.
 */
package com.solralio.domain.interactor.client.map;

import com.solralio.core.domain.client.branches.ClientBranchesApiClient;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.resources.SystemResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientMapBranchCategoriesInteractorImpl_Factory implements Factory<ClientMapBranchCategoriesInteractorImpl> {
  private final Provider<ClientBranchesApiClient> clientBranchesApiClientProvider;

  private final Provider<SystemResources> systemResourcesProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  /**
   * Only stores the providers. None is queried until get(), so the lookup of resources and
   * language storage waits for the first request.
   */
  public ClientMapBranchCategoriesInteractorImpl_Factory(
      Provider<ClientBranchesApiClient> clientBranchesApiClientProvider,
      Provider<SystemResources> systemResourcesProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.clientBranchesApiClientProvider = clientBranchesApiClientProvider;
    this.systemResourcesProvider = systemResourcesProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  @Override
  public ClientMapBranchCategoriesInteractorImpl get() {
    return provideInstance(clientBranchesApiClientProvider, systemResourcesProvider, languagePersistentProvider);
  }

  public static ClientMapBranchCategoriesInteractorImpl provideInstance(
      Provider<ClientBranchesApiClient> clientBranchesApiClientProvider,
      Provider<SystemResources> systemResourcesProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    // The three providers are queried left to right, API client first. A failure in an earlier one
    // stops the later ones from being called, and no interactor is returned.
    return new ClientMapBranchCategoriesInteractorImpl(clientBranchesApiClientProvider.get(), systemResourcesProvider.get(), languagePersistentProvider.get());
  }

  public static ClientMapBranchCategoriesInteractorImpl_Factory create(
      Provider<ClientBranchesApiClient> clientBranchesApiClientProvider,
      Provider<SystemResources> systemResourcesProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new ClientMapBranchCategoriesInteractorImpl_Factory(clientBranchesApiClientProvider, systemResourcesProvider, languagePersistentProvider);
  }

  public static ClientMapBranchCategoriesInteractorImpl newClientMapBranchCategoriesInteractorImpl(
      ClientBranchesApiClient clientBranchesApiClient, SystemResources systemResources,
      LanguagePersistent languagePersistent) {
    // Direct path with no providers involved; each call returns a new interactor around the given
    // collaborators.
    return new ClientMapBranchCategoriesInteractorImpl(clientBranchesApiClient, systemResources, languagePersistent);
  }
}
