/*
 * Creates ClientOffersInteractorImpl objects from four providers: the client profile API client,
 * the offers API, the offers-list update pipelines and the client-profile update pipelines.
 * Construction and create() only keep the providers. get() passes them to provideInstance, which
 * resolves all four and calls the constructor, so each get() returns a new interactor.
 * newClientOffersInteractorImpl() is the direct path for callers holding ready collaborators.
 */
package com.solralio.domain.interactor.client.offers;

import com.solralio.core.domain.client.offers.ClientOffersApi;
import com.solralio.core.domain.client.profile.ClientProfileApiClient;
import com.solralio.core.pipelines.ClientProfileUpdateEventPipelines;
import com.solralio.core.pipelines.OffersUpdatesEventPipelines;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientOffersInteractorImpl_Factory implements Factory<ClientOffersInteractorImpl> {
  private final Provider<ClientProfileApiClient> clientProfileApiClientProvider;

  private final Provider<ClientOffersApi> clientOffersApiProvider;

  private final Provider<OffersUpdatesEventPipelines> offersUpdatesEventPipelinesProvider;

  private final Provider<ClientProfileUpdateEventPipelines> clientProfileUpdateEventPipelinesProvider;

  /**
   * No provider is queried here; all four stay unresolved until get() or provideInstance runs.
   */
  public ClientOffersInteractorImpl_Factory(
      Provider<ClientProfileApiClient> clientProfileApiClientProvider,
      Provider<ClientOffersApi> clientOffersApiProvider,
      Provider<OffersUpdatesEventPipelines> offersUpdatesEventPipelinesProvider,
      Provider<ClientProfileUpdateEventPipelines> clientProfileUpdateEventPipelinesProvider) {
    this.clientProfileApiClientProvider = clientProfileApiClientProvider;
    this.clientOffersApiProvider = clientOffersApiProvider;
    this.offersUpdatesEventPipelinesProvider = offersUpdatesEventPipelinesProvider;
    this.clientProfileUpdateEventPipelinesProvider = clientProfileUpdateEventPipelinesProvider;
  }

  @Override
  public ClientOffersInteractorImpl get() {
    // Delegating to the static provideInstance keeps one construction routine for both the
    // instance path and the static path.
    return provideInstance(clientProfileApiClientProvider, clientOffersApiProvider, offersUpdatesEventPipelinesProvider, clientProfileUpdateEventPipelinesProvider);
  }

  public static ClientOffersInteractorImpl provideInstance(
      Provider<ClientProfileApiClient> clientProfileApiClientProvider,
      Provider<ClientOffersApi> clientOffersApiProvider,
      Provider<OffersUpdatesEventPipelines> offersUpdatesEventPipelinesProvider,
      Provider<ClientProfileUpdateEventPipelines> clientProfileUpdateEventPipelinesProvider) {
    // Providers are asked in argument order, profile client first and profile pipelines last. If
    // one throws, the rest are not asked and no interactor is built.
    // ClientDetailsOfferInteractorImpl also takes OffersUpdatesEventPipelines, and whether the two
    // interactors share one pipelines object depends on what the providers return.
    return new ClientOffersInteractorImpl(clientProfileApiClientProvider.get(), clientOffersApiProvider.get(), offersUpdatesEventPipelinesProvider.get(), clientProfileUpdateEventPipelinesProvider.get());
  }

  public static ClientOffersInteractorImpl_Factory create(
      Provider<ClientProfileApiClient> clientProfileApiClientProvider,
      Provider<ClientOffersApi> clientOffersApiProvider,
      Provider<OffersUpdatesEventPipelines> offersUpdatesEventPipelinesProvider,
      Provider<ClientProfileUpdateEventPipelines> clientProfileUpdateEventPipelinesProvider) {
    // Wraps the providers in a new factory without resolving any of them.
    return new ClientOffersInteractorImpl_Factory(clientProfileApiClientProvider, clientOffersApiProvider, offersUpdatesEventPipelinesProvider, clientProfileUpdateEventPipelinesProvider);
  }

  public static ClientOffersInteractorImpl newClientOffersInteractorImpl(
      ClientProfileApiClient clientProfileApiClient, ClientOffersApi clientOffersApi,
      OffersUpdatesEventPipelines offersUpdatesEventPipelines,
      ClientProfileUpdateEventPipelines clientProfileUpdateEventPipelines) {
    // Direct construction with no lookup; each call returns a new interactor.
    return new ClientOffersInteractorImpl(clientProfileApiClient, clientOffersApi, offersUpdatesEventPipelines, clientProfileUpdateEventPipelines);
  }
}
