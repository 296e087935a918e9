/*
 * Builds ClientMapViewModel instances for Dagger from six dependency providers. get() hands the
 * stored providers to provideInstance, which asks each one for a value and passes the results
 * straight to the constructor. create wraps providers in a factory, and newClientMapViewModel
 * accepts dependencies that are already resolved. Nothing is cached here, so every get() builds a
 * fresh view model.
 */
package com.solralio.presentation.ui.client.map;

import com.solralio.core.domain.LocationProducer;
import com.solralio.core.domain.auth.AuthInteractor;
import com.solralio.core.domain.client.branch.ClientBranchPreviewInteractor;
import com.solralio.core.domain.client.branches.ClientBranchesInteractor;
import com.solralio.core.domain.owner.categories.CategoriesInteractor;
import com.solralio.core.pipelines.CompanyBranchDetailUpdateEventPipelines;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientMapViewModel_Factory implements Factory<ClientMapViewModel> {
  private final Provider<ClientBranchesInteractor> branchesInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<CompanyBranchDetailUpdateEventPipelines> pipelinesProvider;

  private final Provider<ClientBranchPreviewInteractor> clientBranchPreviewInteractorProvider;

  private final Provider<LocationProducer> locationProducerProvider;

  private final Provider<CategoriesInteractor> categoriesInteractorProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get() is called.
   */
  public ClientMapViewModel_Factory(Provider<ClientBranchesInteractor> branchesInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<CompanyBranchDetailUpdateEventPipelines> pipelinesProvider,
      Provider<ClientBranchPreviewInteractor> clientBranchPreviewInteractorProvider,
      Provider<LocationProducer> locationProducerProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider) {
    this.branchesInteractorProvider = branchesInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.pipelinesProvider = pipelinesProvider;
    this.clientBranchPreviewInteractorProvider = clientBranchPreviewInteractorProvider;
    this.locationProducerProvider = locationProducerProvider;
    this.categoriesInteractorProvider = categoriesInteractorProvider;
  }

  @Override
  public ClientMapViewModel get() {
    // Each call yields a new view model; whether its dependencies are shared depends on how the
    // providers themselves are scoped.
    return provideInstance(branchesInteractorProvider, authInteractorProvider, pipelinesProvider, clientBranchPreviewInteractorProvider, locationProducerProvider, categoriesInteractorProvider);
  }

  public static ClientMapViewModel provideInstance(
      Provider<ClientBranchesInteractor> branchesInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<CompanyBranchDetailUpdateEventPipelines> pipelinesProvider,
      Provider<ClientBranchPreviewInteractor> clientBranchPreviewInteractorProvider,
      Provider<LocationProducer> locationProducerProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider) {
    // Java evaluates arguments left to right, so the providers are queried in this order; if one
    // throws, the later ones are never asked and no view model is built.
    return new ClientMapViewModel(branchesInteractorProvider.get(), authInteractorProvider.get(), pipelinesProvider.get(), clientBranchPreviewInteractorProvider.get(), locationProducerProvider.get(), categoriesInteractorProvider.get());
  }

  /**
   * Static alternative to the constructor; like the constructor, it only stores the providers.
   */
  public static ClientMapViewModel_Factory create(
      Provider<ClientBranchesInteractor> branchesInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<CompanyBranchDetailUpdateEventPipelines> pipelinesProvider,
      Provider<ClientBranchPreviewInteractor> clientBranchPreviewInteractorProvider,
      Provider<LocationProducer> locationProducerProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider) {
    return new ClientMapViewModel_Factory(branchesInteractorProvider, authInteractorProvider, pipelinesProvider, clientBranchPreviewInteractorProvider, locationProducerProvider, categoriesInteractorProvider);
  }

  /**
   * Skips the providers entirely for callers that already hold all six dependencies, building the
   * view model the same way provideInstance does once its get() calls return.
   */
  public static ClientMapViewModel newClientMapViewModel(
      ClientBranchesInteractor branchesInteractor, AuthInteractor authInteractor,
      CompanyBranchDetailUpdateEventPipelines pipelines,
      ClientBranchPreviewInteractor clientBranchPreviewInteractor, LocationProducer locationProducer,
      CategoriesInteractor categoriesInteractor) {
    return new ClientMapViewModel(branchesInteractor, authInteractor, pipelines, clientBranchPreviewInteractor, locationProducer, categoriesInteractor);
  }
}
