/*
 * Creates OwnerDetailsOfferInteractorIml for Dagger from five providers: the owner offer API
 * client, the offer comments interactor, a use case that observes offer updates by push, and two
 * distinct pipeline types. get() calls each provider once per request and hands the values to a
 * new interactor in the constructor's order. create() wraps providers into a factory, and
 * newOwnerDetailsOfferInteractorIml builds from values already in hand. The factory stores only
 * providers, so each get() produces a separate interactor.
 */
package com.solralio.domain.interactor.owner.offers;

import com.solralio.core.domain.owner.offers.OwnerOfferApiClient;
import com.solralio.core.domain.owner.offers.OwnerOfferCommentsInteractor;
import com.solralio.core.pipelines.OfferUpdateEventPipelines;
import com.solralio.core.pipelines.OffersUpdatesEventPipelines;
import com.solralio.domain.interactor.client.offers.ObserveOfferUpdatingByPushUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerDetailsOfferInteractorIml_Factory
    implements Factory<OwnerDetailsOfferInteractorIml> {
  private final Provider<OwnerOfferApiClient> clientProvider;

  private final Provider<OwnerOfferCommentsInteractor> interactorProvider;

  /**
   * Provider for a use case imported from the client offers package rather than the owner one.
   */
  private final Provider<ObserveOfferUpdatingByPushUseCase> observeUseCaseProvider;

  /**
   * Single-offer pipeline type OfferUpdateEventPipelines; the plural OffersUpdatesEventPipelines
   * in the next field is a separate type.
   */
  private final Provider<OfferUpdateEventPipelines> offerPipelinesProvider;

  private final Provider<OffersUpdatesEventPipelines> offersPipelinesProvider;

  public OwnerDetailsOfferInteractorIml_Factory(
      Provider<OwnerOfferApiClient> clientProvider,
      Provider<OwnerOfferCommentsInteractor> interactorProvider,
      Provider<ObserveOfferUpdatingByPushUseCase> observeUseCaseProvider,
      Provider<OfferUpdateEventPipelines> offerPipelinesProvider,
      Provider<OffersUpdatesEventPipelines> offersPipelinesProvider) {
    this.clientProvider = clientProvider;
    this.interactorProvider = interactorProvider;
    this.observeUseCaseProvider = observeUseCaseProvider;
    this.offerPipelinesProvider = offerPipelinesProvider;
    this.offersPipelinesProvider = offersPipelinesProvider;
  }

  @Override
  public OwnerDetailsOfferInteractorIml get() {
    return provideInstance(
        clientProvider,
        interactorProvider,
        observeUseCaseProvider,
        offerPipelinesProvider,
        offersPipelinesProvider);
  }

  public static OwnerDetailsOfferInteractorIml provideInstance(
      Provider<OwnerOfferApiClient> clientProvider,
      Provider<OwnerOfferCommentsInteractor> interactorProvider,
      Provider<ObserveOfferUpdatingByPushUseCase> observeUseCaseProvider,
      Provider<OfferUpdateEventPipelines> offerPipelinesProvider,
      Provider<OffersUpdatesEventPipelines> offersPipelinesProvider) {
    // The fourth and fifth arguments differ only slightly in type name, but because the types are
    // distinct, passing them in the wrong order fails to compile.
    return new OwnerDetailsOfferInteractorIml(
        clientProvider.get(),
        interactorProvider.get(),
        observeUseCaseProvider.get(),
        offerPipelinesProvider.get(),
        offersPipelinesProvider.get());
  }

  public static OwnerDetailsOfferInteractorIml_Factory create(
      Provider<OwnerOfferApiClient> clientProvider,
      Provider<OwnerOfferCommentsInteractor> interactorProvider,
      Provider<ObserveOfferUpdatingByPushUseCase> observeUseCaseProvider,
      Provider<OfferUpdateEventPipelines> offerPipelinesProvider,
      Provider<OffersUpdatesEventPipelines> offersPipelinesProvider) {
    return new OwnerDetailsOfferInteractorIml_Factory(
        clientProvider,
        interactorProvider,
        observeUseCaseProvider,
        offerPipelinesProvider,
        offersPipelinesProvider);
  }

  public static OwnerDetailsOfferInteractorIml newOwnerDetailsOfferInteractorIml(
      OwnerOfferApiClient client,
      OwnerOfferCommentsInteractor interactor,
      ObserveOfferUpdatingByPushUseCase observeUseCase,
      OfferUpdateEventPipelines pipelines,
      OffersUpdatesEventPipelines offersPipelines) {
    // The parameter named pipelines here fills the same slot that offerPipelinesProvider fills in
    // provideInstance.
    return new OwnerDetailsOfferInteractorIml(
        client,
        interactor,
        observeUseCase,
        pipelines,
        offersPipelines);
  }
}
