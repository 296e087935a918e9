/*
 * Supplies OwnerOffersInteractorImpl to Dagger from two providers, the owner offer API client and
 * the offers update pipelines. get() asks each provider once and constructs a new interactor;
 * create() builds the factory, and newOwnerOffersInteractorImpl skips providers when values are
 * already available.
 */
package com.solralio.domain.interactor.owner.offers;

import com.solralio.core.domain.owner.offers.OwnerOfferApiClient;
import com.solralio.core.pipelines.OffersUpdatesEventPipelines;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerOffersInteractorImpl_Factory implements Factory<OwnerOffersInteractorImpl> {
  private final Provider<OwnerOfferApiClient> clientProvider;

  private final Provider<OffersUpdatesEventPipelines> pipelinesProvider;

  public OwnerOffersInteractorImpl_Factory(Provider<OwnerOfferApiClient> clientProvider,
      Provider<OffersUpdatesEventPipelines> pipelinesProvider) {
    this.clientProvider = clientProvider;
    this.pipelinesProvider = pipelinesProvider;
  }

  @Override
  public OwnerOffersInteractorImpl get() {
    return provideInstance(clientProvider, pipelinesProvider);
  }

  public static OwnerOffersInteractorImpl provideInstance(
      Provider<OwnerOfferApiClient> clientProvider,
      Provider<OffersUpdatesEventPipelines> pipelinesProvider) {
    // The client is resolved before the pipelines because Java evaluates arguments left to right;
    // no result is kept, so two get() calls give two interactors.
    return new OwnerOffersInteractorImpl(clientProvider.get(), pipelinesProvider.get());
  }

  public static OwnerOffersInteractorImpl_Factory create(
      Provider<OwnerOfferApiClient> clientProvider,
      Provider<OffersUpdatesEventPipelines> pipelinesProvider) {
    return new OwnerOffersInteractorImpl_Factory(clientProvider, pipelinesProvider);
  }

  public static OwnerOffersInteractorImpl newOwnerOffersInteractorImpl(
      OwnerOfferApiClient client, OffersUpdatesEventPipelines pipelines) {
    return new OwnerOffersInteractorImpl(client, pipelines);
  }
}
