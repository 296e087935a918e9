/*
 * Builds OwnerClientsInteractorImpl objects for Dagger from providers of the owner API, the owner
 * clients resources and the offers-update event pipelines. The constructor or create captures the
 * providers. Each get() call passes them to provideInstance, which resolves all three and
 * constructs a new interactor. newOwnerClientsInteractorImpl performs the same construction from
 * dependencies the caller has already resolved. The factory's only state is the three final
 * provider references.
 */
package com.solralio.domain.interactor.owner.clients;

import com.solralio.core.domain.owner.OwnerApi;
import com.solralio.core.domain.owner.clients.OwnerClientsResources;
import com.solralio.core.pipelines.OffersUpdatesEventPipelines;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerClientsInteractorImpl_Factory implements Factory<OwnerClientsInteractorImpl> {
  private final Provider<OwnerApi> ownerApiProvider;

  private final Provider<OwnerClientsResources> ownerClientsResourcesProvider;

  private final Provider<OffersUpdatesEventPipelines> offersUpdatesEventPipelinesProvider;

  /**
   * Providers are neither resolved nor null-checked here. A null one fails with a
   * NullPointerException only when get() calls it.
   */
  public OwnerClientsInteractorImpl_Factory(
      Provider<OwnerApi> ownerApiProvider,
      Provider<OwnerClientsResources> ownerClientsResourcesProvider,
      Provider<OffersUpdatesEventPipelines> offersUpdatesEventPipelinesProvider) {
    this.ownerApiProvider = ownerApiProvider;
    this.ownerClientsResourcesProvider = ownerClientsResourcesProvider;
    this.offersUpdatesEventPipelinesProvider = offersUpdatesEventPipelinesProvider;
  }

  @Override
  public OwnerClientsInteractorImpl get() {
    // Every call produces a distinct interactor because provideInstance always uses new. Whether
    // those interactors share one pipelines instance depends on how that provider is bound.
    return provideInstance(
        ownerApiProvider,
        ownerClientsResourcesProvider,
        offersUpdatesEventPipelinesProvider);
  }

  public static OwnerClientsInteractorImpl provideInstance(
      Provider<OwnerApi> ownerApiProvider,
      Provider<OwnerClientsResources> ownerClientsResourcesProvider,
      Provider<OffersUpdatesEventPipelines> offersUpdatesEventPipelinesProvider) {
    // Resolution follows argument order: owner API, clients resources, then pipelines. If any
    // provider throws, the later ones are skipped and nothing is returned.
    return new OwnerClientsInteractorImpl(
        ownerApiProvider.get(),
        ownerClientsResourcesProvider.get(),
        offersUpdatesEventPipelinesProvider.get());
  }

  public static OwnerClientsInteractorImpl_Factory create(
      Provider<OwnerApi> ownerApiProvider,
      Provider<OwnerClientsResources> ownerClientsResourcesProvider,
      Provider<OffersUpdatesEventPipelines> offersUpdatesEventPipelinesProvider) {
    return new OwnerClientsInteractorImpl_Factory(
        ownerApiProvider,
        ownerClientsResourcesProvider,
        offersUpdatesEventPipelinesProvider);
  }

  /**
   * Uses the given instances directly, without consulting any provider, so the caller chooses
   * which pipelines object the interactor receives.
   */
  public static OwnerClientsInteractorImpl newOwnerClientsInteractorImpl(
      OwnerApi ownerApi,
      OwnerClientsResources ownerClientsResources,
      OffersUpdatesEventPipelines offersUpdatesEventPipelines) {
    return new OwnerClientsInteractorImpl(
        ownerApi,
        ownerClientsResources,
        offersUpdatesEventPipelines);
  }
}
