/*
 * Supplies OwnerBranchGalleryInteractorImpl instances from five providers, one of which yields an
 * OwnerBranchesInteractor, so the gallery interactor receives a branches interactor as a
 * dependency. get() delegates to provideInstance, which resolves each provider once and calls the
 * constructor. create is the provider-based entry point and newOwnerBranchGalleryInteractorImpl is
 * the direct one.
 */
package com.solralio.domain.interactor.owner.branches;

import com.solralio.core.domain.Validator;
import com.solralio.core.domain.owner.branches.OwnerBranchApiClient;
import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor;
import com.solralio.core.pipelines.BranchUpdateEventPipelines;
import com.solralio.core.system.Converter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerBranchGalleryInteractorImpl_Factory implements Factory<OwnerBranchGalleryInteractorImpl> {
  /**
   * Field order mirrors this constructor's parameter order, which differs from the edit factory:
   * here the branches interactor and the pipelines come before the API client.
   */
  private final Provider<OwnerBranchesInteractor> interactorProvider;

  private final Provider<BranchUpdateEventPipelines> pipelinesProvider;

  private final Provider<OwnerBranchApiClient> clientProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Converter> converterProvider;

  public OwnerBranchGalleryInteractorImpl_Factory(
      Provider<OwnerBranchesInteractor> interactorProvider,
      Provider<BranchUpdateEventPipelines> pipelinesProvider,
      Provider<OwnerBranchApiClient> clientProvider,
      Provider<Validator> validatorProvider,
      Provider<Converter> converterProvider) {
    this.interactorProvider = interactorProvider;
    this.pipelinesProvider = pipelinesProvider;
    this.clientProvider = clientProvider;
    this.validatorProvider = validatorProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public OwnerBranchGalleryInteractorImpl get() {
    // Returns a new interactor on each call; this factory keeps no instance between calls.
    return provideInstance(
        interactorProvider,
        pipelinesProvider,
        clientProvider,
        validatorProvider,
        converterProvider);
  }

  public static OwnerBranchGalleryInteractorImpl provideInstance(
      Provider<OwnerBranchesInteractor> interactorProvider,
      Provider<BranchUpdateEventPipelines> pipelinesProvider,
      Provider<OwnerBranchApiClient> clientProvider,
      Provider<Validator> validatorProvider,
      Provider<Converter> converterProvider) {
    // Arguments are matched by position and evaluated left to right, so each provider's get() runs
    // once per built object, in the listed order.
    return new OwnerBranchGalleryInteractorImpl(
        interactorProvider.get(),
        pipelinesProvider.get(),
        clientProvider.get(),
        validatorProvider.get(),
        converterProvider.get());
  }

  public static OwnerBranchGalleryInteractorImpl_Factory create(
      Provider<OwnerBranchesInteractor> interactorProvider,
      Provider<BranchUpdateEventPipelines> pipelinesProvider,
      Provider<OwnerBranchApiClient> clientProvider,
      Provider<Validator> validatorProvider,
      Provider<Converter> converterProvider) {
    // Only stores the providers; no dependency is resolved until get() is called, so the binding
    // can be wired before any object exists.
    return new OwnerBranchGalleryInteractorImpl_Factory(
        interactorProvider,
        pipelinesProvider,
        clientProvider,
        validatorProvider,
        converterProvider);
  }

  public static OwnerBranchGalleryInteractorImpl newOwnerBranchGalleryInteractorImpl(
      OwnerBranchesInteractor interactor,
      BranchUpdateEventPipelines pipelines,
      OwnerBranchApiClient client,
      Validator validator,
      Converter converter) {
    return new OwnerBranchGalleryInteractorImpl(interactor, pipelines, client, validator, converter);
  }
}
