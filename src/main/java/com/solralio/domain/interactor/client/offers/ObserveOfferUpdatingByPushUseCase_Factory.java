/*
 * Produces ObserveOfferUpdatingByPushUseCase objects from providers of the offers API and the
 * push-data-received pipelines. get() routes the stored providers through provideInstance, which
 * resolves both and returns a new use case each call. create() builds the factory without
 * resolving anything, and newObserveOfferUpdatingByPushUseCase() constructs from ready instances.
 * ClientDetailsOfferInteractorImpl_Factory takes a provider of this use case as one of its nine
 * inputs.
 */
package com.solralio.domain.interactor.client.offers;

import com.solralio.core.domain.client.offers.ClientOffersApi;
import com.solralio.core.pipelines.PushDataReceivedEventPipelines;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveOfferUpdatingByPushUseCase_Factory implements Factory<ObserveOfferUpdatingByPushUseCase> {
  private final Provider<ClientOffersApi> clientOffersApiProvider;

  private final Provider<PushDataReceivedEventPipelines> pushDataReceivedEventPipelinesProvider;

  public ObserveOfferUpdatingByPushUseCase_Factory(
      Provider<ClientOffersApi> clientOffersApiProvider,
      Provider<PushDataReceivedEventPipelines> pushDataReceivedEventPipelinesProvider) {
    this.clientOffersApiProvider = clientOffersApiProvider;
    this.pushDataReceivedEventPipelinesProvider = pushDataReceivedEventPipelinesProvider;
  }

  @Override
  public ObserveOfferUpdatingByPushUseCase get() {
    // Each call goes through provideInstance, so repeated get() calls give distinct use-case
    // objects.
    return provideInstance(clientOffersApiProvider, pushDataReceivedEventPipelinesProvider);
  }

  public static ObserveOfferUpdatingByPushUseCase provideInstance(
      Provider<ClientOffersApi> clientOffersApiProvider,
      Provider<PushDataReceivedEventPipelines> pushDataReceivedEventPipelinesProvider) {
    // The offers API provider is queried before the pipelines provider. If it throws, the
    // pipelines are never resolved and no use case is created.
    return new ObserveOfferUpdatingByPushUseCase(clientOffersApiProvider.get(), pushDataReceivedEventPipelinesProvider.get());
  }

  public static ObserveOfferUpdatingByPushUseCase_Factory create(
      Provider<ClientOffersApi> clientOffersApiProvider,
      Provider<PushDataReceivedEventPipelines> pushDataReceivedEventPipelinesProvider) {
    return new ObserveOfferUpdatingByPushUseCase_Factory(clientOffersApiProvider, pushDataReceivedEventPipelinesProvider);
  }

  public static ObserveOfferUpdatingByPushUseCase newObserveOfferUpdatingByPushUseCase(
      ClientOffersApi clientOffersApi,
      PushDataReceivedEventPipelines pushDataReceivedEventPipelines) {
    // No provider lookup here; a new use case is made on each call.
    return new ObserveOfferUpdatingByPushUseCase(clientOffersApi, pushDataReceivedEventPipelines);
  }
}
