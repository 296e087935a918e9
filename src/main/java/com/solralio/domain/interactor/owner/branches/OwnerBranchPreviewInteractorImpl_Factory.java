/*
 * Produces OwnerBranchPreviewInteractorImpl objects from seven providers: the branch API client, a
 * LocationProducer, IntentActions, the GetBranchByIdUseCase and GetLocationBranchDistanceUseCase
 * objects, branch-detail update pipelines and the owner offers interactor. get() forwards to
 * provideInstance, which resolves every provider and invokes the constructor. create and
 * newOwnerBranchPreviewInteractorImpl are the provider-based and direct entry points.
 */
package com.solralio.domain.interactor.owner.branches;

import com.solralio.core.domain.LocationProducer;
import com.solralio.core.domain.owner.branches.OwnerBranchApiClient;
import com.solralio.core.domain.owner.offers.OwnerOffersInteractor;
import com.solralio.core.pipelines.CompanyBranchDetailUpdateEventPipelines;
import com.solralio.core.system.IntentActions;
import com.solralio.domain.interactor.common.GetLocationBranchDistanceUseCase;
import com.solralio.domain.interactor.common.branch.GetBranchByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerBranchPreviewInteractorImpl_Factory implements Factory<OwnerBranchPreviewInteractorImpl> {
  private final Provider<OwnerBranchApiClient> clientProvider;

  private final Provider<LocationProducer> locationProducerProvider;

  private final Provider<IntentActions> intentActionsProvider;

  /**
   * The two use-case providers have distinct types, so swapping them in any call here would fail
   * to compile instead of silently passing the wrong object.
   */
  private final Provider<GetBranchByIdUseCase> getBranchByIdUseCaseProvider;

  private final Provider<GetLocationBranchDistanceUseCase> getLocationBranchDistanceUseCaseProvider;

  /**
   * Holds CompanyBranchDetailUpdateEventPipelines, a different pipeline type from the
   * BranchUpdateEventPipelines taken by the edit, gallery, social and branches factories.
   */
  private final Provider<CompanyBranchDetailUpdateEventPipelines> pipelinesProvider;

  private final Provider<OwnerOffersInteractor> offersInteractorProvider;

  public OwnerBranchPreviewInteractorImpl_Factory(
      Provider<OwnerBranchApiClient> clientProvider,
      Provider<LocationProducer> locationProducerProvider,
      Provider<IntentActions> intentActionsProvider,
      Provider<GetBranchByIdUseCase> getBranchByIdUseCaseProvider,
      Provider<GetLocationBranchDistanceUseCase> getLocationBranchDistanceUseCaseProvider,
      Provider<CompanyBranchDetailUpdateEventPipelines> pipelinesProvider,
      Provider<OwnerOffersInteractor> offersInteractorProvider) {
    // Only assignments happen here; no provider is called, so constructing the factory does not
    // resolve the client, the location producer or any other dependency.
    this.clientProvider = clientProvider;
    this.locationProducerProvider = locationProducerProvider;
    this.intentActionsProvider = intentActionsProvider;
    this.getBranchByIdUseCaseProvider = getBranchByIdUseCaseProvider;
    this.getLocationBranchDistanceUseCaseProvider = getLocationBranchDistanceUseCaseProvider;
    this.pipelinesProvider = pipelinesProvider;
    this.offersInteractorProvider = offersInteractorProvider;
  }

  @Override
  public OwnerBranchPreviewInteractorImpl get() {
    // Each call builds a new preview interactor by resolving all seven providers again.
    return provideInstance(
        clientProvider,
        locationProducerProvider,
        intentActionsProvider,
        getBranchByIdUseCaseProvider,
        getLocationBranchDistanceUseCaseProvider,
        pipelinesProvider,
        offersInteractorProvider);
  }

  public static OwnerBranchPreviewInteractorImpl provideInstance(
      Provider<OwnerBranchApiClient> clientProvider,
      Provider<LocationProducer> locationProducerProvider,
      Provider<IntentActions> intentActionsProvider,
      Provider<GetBranchByIdUseCase> getBranchByIdUseCaseProvider,
      Provider<GetLocationBranchDistanceUseCase> getLocationBranchDistanceUseCaseProvider,
      Provider<CompanyBranchDetailUpdateEventPipelines> pipelinesProvider,
      Provider<OwnerOffersInteractor> offersInteractorProvider) {
    // The provider get() calls run left to right in the listed order, once per interactor. Because
    // the arguments are matched by position, their order must equal the constructor's parameter
    // order.
    return new OwnerBranchPreviewInteractorImpl(
        clientProvider.get(),
        locationProducerProvider.get(),
        intentActionsProvider.get(),
        getBranchByIdUseCaseProvider.get(),
        getLocationBranchDistanceUseCaseProvider.get(),
        pipelinesProvider.get(),
        offersInteractorProvider.get());
  }

  public static OwnerBranchPreviewInteractorImpl_Factory create(
      Provider<OwnerBranchApiClient> clientProvider,
      Provider<LocationProducer> locationProducerProvider,
      Provider<IntentActions> intentActionsProvider,
      Provider<GetBranchByIdUseCase> getBranchByIdUseCaseProvider,
      Provider<GetLocationBranchDistanceUseCase> getLocationBranchDistanceUseCaseProvider,
      Provider<CompanyBranchDetailUpdateEventPipelines> pipelinesProvider,
      Provider<OwnerOffersInteractor> offersInteractorProvider) {
    // Wraps the providers without resolving them, so the binding can be created before its
    // dependencies are available.
    return new OwnerBranchPreviewInteractorImpl_Factory(
        clientProvider,
        locationProducerProvider,
        intentActionsProvider,
        getBranchByIdUseCaseProvider,
        getLocationBranchDistanceUseCaseProvider,
        pipelinesProvider,
        offersInteractorProvider);
  }

  public static OwnerBranchPreviewInteractorImpl newOwnerBranchPreviewInteractorImpl(
      OwnerBranchApiClient client,
      LocationProducer locationProducer,
      IntentActions intentActions,
      GetBranchByIdUseCase getBranchByIdUseCase,
      GetLocationBranchDistanceUseCase getLocationBranchDistanceUseCase,
      CompanyBranchDetailUpdateEventPipelines pipelines,
      OwnerOffersInteractor offersInteractor) {
    // For callers that already hold resolved dependencies; it calls the constructor directly, and
    // no provider is involved.
    return new OwnerBranchPreviewInteractorImpl(
        client,
        locationProducer,
        intentActions,
        getBranchByIdUseCase,
        getLocationBranchDistanceUseCase,
        pipelines,
        offersInteractor);
  }
}
