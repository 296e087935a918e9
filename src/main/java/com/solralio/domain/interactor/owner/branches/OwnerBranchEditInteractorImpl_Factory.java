/*
 * Builds OwnerBranchEditInteractorImpl objects for Dagger from six dependency providers. The
 * providers are stored when the factory is constructed. Each get() hands them to provideInstance,
 * which resolves every provider once and passes the results by position to the interactor's
 * constructor. create builds the factory without resolving anything, and
 * newOwnerBranchEditInteractorImpl skips providers entirely for callers that already hold the
 * dependencies.
 */
package com.solralio.domain.interactor.owner.branches;

import com.solralio.core.domain.Validator;
import com.solralio.core.domain.owner.branches.OwnerBranchApiClient;
import com.solralio.core.domain.owner.branches.OwnerBranchResources;
import com.solralio.core.pipelines.BranchUpdateEventPipelines;
import com.solralio.core.pipelines.SystemEventPipelines;
import com.solralio.core.system.Converter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerBranchEditInteractorImpl_Factory implements Factory<OwnerBranchEditInteractorImpl> {
  /**
   * Providers are kept unresolved, so each dependency is looked up again on every get(); whether
   * that gives a shared or a fresh object depends on how the provider was bound.
   */
  private final Provider<OwnerBranchApiClient> clientProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Converter> converterProvider;

  private final Provider<OwnerBranchResources> resourcesProvider;

  private final Provider<BranchUpdateEventPipelines> pipelinesProvider;

  private final Provider<SystemEventPipelines> systemPipelinesProvider;

  public OwnerBranchEditInteractorImpl_Factory(
      Provider<OwnerBranchApiClient> clientProvider,
      Provider<Validator> validatorProvider,
      Provider<Converter> converterProvider,
      Provider<OwnerBranchResources> resourcesProvider,
      Provider<BranchUpdateEventPipelines> pipelinesProvider,
      Provider<SystemEventPipelines> systemPipelinesProvider) {
    // No null check is done here; a null provider only shows up as a NullPointerException when
    // get() is later called.
    this.clientProvider = clientProvider;
    this.validatorProvider = validatorProvider;
    this.converterProvider = converterProvider;
    this.resourcesProvider = resourcesProvider;
    this.pipelinesProvider = pipelinesProvider;
    this.systemPipelinesProvider = systemPipelinesProvider;
  }

  @Override
  public OwnerBranchEditInteractorImpl get() {
    // Every call builds a new interactor, because provideInstance always runs the constructor and
    // nothing is cached.
    return provideInstance(
        clientProvider,
        validatorProvider,
        converterProvider,
        resourcesProvider,
        pipelinesProvider,
        systemPipelinesProvider);
  }

  public static OwnerBranchEditInteractorImpl provideInstance(
      Provider<OwnerBranchApiClient> clientProvider,
      Provider<Validator> validatorProvider,
      Provider<Converter> converterProvider,
      Provider<OwnerBranchResources> resourcesProvider,
      Provider<BranchUpdateEventPipelines> pipelinesProvider,
      Provider<SystemEventPipelines> systemPipelinesProvider) {
    // Arguments are evaluated left to right, so the providers are resolved in the order client,
    // validator, converter, resources, pipelines, system pipelines. The argument order must match
    // the constructor's parameter order exactly.
    return new OwnerBranchEditInteractorImpl(
        clientProvider.get(),
        validatorProvider.get(),
        converterProvider.get(),
        resourcesProvider.get(),
        pipelinesProvider.get(),
        systemPipelinesProvider.get());
  }

  public static OwnerBranchEditInteractorImpl_Factory create(
      Provider<OwnerBranchApiClient> clientProvider,
      Provider<Validator> validatorProvider,
      Provider<Converter> converterProvider,
      Provider<OwnerBranchResources> resourcesProvider,
      Provider<BranchUpdateEventPipelines> pipelinesProvider,
      Provider<SystemEventPipelines> systemPipelinesProvider) {
    return new OwnerBranchEditInteractorImpl_Factory(
        clientProvider,
        validatorProvider,
        converterProvider,
        resourcesProvider,
        pipelinesProvider,
        systemPipelinesProvider);
  }

  public static OwnerBranchEditInteractorImpl newOwnerBranchEditInteractorImpl(
      OwnerBranchApiClient client,
      Validator validator,
      Converter converter,
      OwnerBranchResources resources,
      BranchUpdateEventPipelines pipelines,
      SystemEventPipelines systemPipelines) {
    return new OwnerBranchEditInteractorImpl(
        client, validator, converter, resources, pipelines, systemPipelines);
  }
}
