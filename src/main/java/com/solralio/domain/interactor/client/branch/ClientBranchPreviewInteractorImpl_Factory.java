/*
 * Supplies ClientBranchPreviewInteractorImpl objects built from six collaborators: a branch API
 * client, a location producer, intent actions, two branch use cases and the branch-detail update
 * pipelines, each pulled from a stored provider. Nothing is resolved when the factory is built.
 * get() forwards all six providers to provideInstance, which calls each provider's get() and
 * passes the results to the constructor, so every get() yields a separate interactor. create() is
 * the static way to build the factory, and newClientBranchPreviewInteractorImpl() constructs
 * directly from ready instances.
 */
package com.solralio.domain.interactor.client.branch;

import com.solralio.core.domain.LocationProducer;
import com.solralio.core.domain.client.branch.ClientBranchApiClient;
import com.solralio.core.pipelines.CompanyBranchDetailUpdateEventPipelines;
import com.solralio.core.system.IntentActions;
import com.solralio.domain.interactor.common.GetLocationBranchDistanceUseCase;
import com.solralio.domain.interactor.common.branch.GetBranchByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientBranchPreviewInteractorImpl_Factory implements Factory<ClientBranchPreviewInteractorImpl> {
  private final Provider<ClientBranchApiClient> clientBranchApiClientProvider;

  private final Provider<LocationProducer> locationProducerProvider;

  private final Provider<IntentActions> intentActionsProvider;

  private final Provider<GetBranchByIdUseCase> getBranchByIdUseCaseProvider;

  private final Provider<GetLocationBranchDistanceUseCase> getLocationBranchDistanceUseCaseProvider;

  private final Provider<CompanyBranchDetailUpdateEventPipelines> companyBranchDetailUpdateEventPipelinesProvider;

  /**
   * Only stores the six providers. Holding providers rather than values keeps resolution lazy, so
   * a costly or scoped dependency is not touched until the first get().
   */
  public ClientBranchPreviewInteractorImpl_Factory(
      Provider<ClientBranchApiClient> clientBranchApiClientProvider,
      Provider<LocationProducer> locationProducerProvider,
      Provider<IntentActions> intentActionsProvider,
      Provider<GetBranchByIdUseCase> getBranchByIdUseCaseProvider,
      Provider<GetLocationBranchDistanceUseCase> getLocationBranchDistanceUseCaseProvider,
      Provider<CompanyBranchDetailUpdateEventPipelines> companyBranchDetailUpdateEventPipelinesProvider) {
    this.clientBranchApiClientProvider = clientBranchApiClientProvider;
    this.locationProducerProvider = locationProducerProvider;
    this.intentActionsProvider = intentActionsProvider;
    this.getBranchByIdUseCaseProvider = getBranchByIdUseCaseProvider;
    this.getLocationBranchDistanceUseCaseProvider = getLocationBranchDistanceUseCaseProvider;
    this.companyBranchDetailUpdateEventPipelinesProvider = companyBranchDetailUpdateEventPipelinesProvider;
  }

  @Override
  public ClientBranchPreviewInteractorImpl get() {
    return provideInstance(clientBranchApiClientProvider, locationProducerProvider, intentActionsProvider, getBranchByIdUseCaseProvider, getLocationBranchDistanceUseCaseProvider, companyBranchDetailUpdateEventPipelinesProvider);
  }

  public static ClientBranchPreviewInteractorImpl provideInstance(
      Provider<ClientBranchApiClient> clientBranchApiClientProvider,
      Provider<LocationProducer> locationProducerProvider,
      Provider<IntentActions> intentActionsProvider,
      Provider<GetBranchByIdUseCase> getBranchByIdUseCaseProvider,
      Provider<GetLocationBranchDistanceUseCase> getLocationBranchDistanceUseCaseProvider,
      Provider<CompanyBranchDetailUpdateEventPipelines> companyBranchDetailUpdateEventPipelinesProvider) {
    // Java evaluates these arguments left to right, so the API client's provider is queried first
    // and the pipelines' provider last. If any get() throws, the providers after it are never
    // called and no interactor is created.
    return new ClientBranchPreviewInteractorImpl(clientBranchApiClientProvider.get(), locationProducerProvider.get(), intentActionsProvider.get(), getBranchByIdUseCaseProvider.get(), getLocationBranchDistanceUseCaseProvider.get(), companyBranchDetailUpdateEventPipelinesProvider.get());
  }

  public static ClientBranchPreviewInteractorImpl_Factory create(
      Provider<ClientBranchApiClient> clientBranchApiClientProvider,
      Provider<LocationProducer> locationProducerProvider,
      Provider<IntentActions> intentActionsProvider,
      Provider<GetBranchByIdUseCase> getBranchByIdUseCaseProvider,
      Provider<GetLocationBranchDistanceUseCase> getLocationBranchDistanceUseCaseProvider,
      Provider<CompanyBranchDetailUpdateEventPipelines> companyBranchDetailUpdateEventPipelinesProvider) {
    // Building the factory calls none of the providers, so create() can run before the providers'
    // own dependencies exist.
    return new ClientBranchPreviewInteractorImpl_Factory(clientBranchApiClientProvider, locationProducerProvider, intentActionsProvider, getBranchByIdUseCaseProvider, getLocationBranchDistanceUseCaseProvider, companyBranchDetailUpdateEventPipelinesProvider);
  }

  public static ClientBranchPreviewInteractorImpl newClientBranchPreviewInteractorImpl(
      ClientBranchApiClient clientBranchApiClient, LocationProducer locationProducer,
      IntentActions intentActions, GetBranchByIdUseCase getBranchByIdUseCase,
      GetLocationBranchDistanceUseCase getLocationBranchDistanceUseCase,
      CompanyBranchDetailUpdateEventPipelines companyBranchDetailUpdateEventPipelines) {
    // Takes collaborators that are already built and does no provider lookup, but each call still
    // makes a new interactor.
    return new ClientBranchPreviewInteractorImpl(clientBranchApiClient, locationProducer, intentActions, getBranchByIdUseCase, getLocationBranchDistanceUseCase, companyBranchDetailUpdateEventPipelines);
  }
}
