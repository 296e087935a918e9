/*
 * Assembles ClientDetailsOfferInteractorImpl, the widest of these factories, from nine providers.
 * They cover the offers API, QR code parsing and generation, an offer-comments interactor,
 * current-user storage, a push-driven offer update use case, and three event pipelines for offer,
 * offers-list and branch-detail updates. Neither the constructor nor create() touches the
 * providers. get() forwards them to provideInstance, which resolves every one and calls the
 * interactor constructor, giving a new interactor per call. newClientDetailsOfferInteractorImpl()
 * takes the nine collaborators already built.
 */
package com.solralio.domain.interactor.client.offers;

import com.solralio.core.domain.client.offers.ClientOfferCommentsInteractor;
import com.solralio.core.domain.client.offers.ClientOffersApi;
import com.solralio.core.domain.qr.QrCodeGenerator;
import com.solralio.core.domain.qr.QrCodeParser;
import com.solralio.core.persistent.CurrentUserPersistent;
import com.solralio.core.pipelines.CompanyBranchDetailUpdateEventPipelines;
import com.solralio.core.pipelines.OfferUpdateEventPipelines;
import com.solralio.core.pipelines.OffersUpdatesEventPipelines;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientDetailsOfferInteractorImpl_Factory implements Factory<ClientDetailsOfferInteractorImpl> {
  private final Provider<ClientOffersApi> clientOffersApiProvider;

  private final Provider<QrCodeParser> qrCodeParserProvider;

  private final Provider<QrCodeGenerator> qrCodeGeneratorProvider;

  private final Provider<ClientOfferCommentsInteractor> clientOfferCommentsInteractorProvider;

  private final Provider<CurrentUserPersistent> currentUserPersistentProvider;

  /**
   * ObserveOfferUpdatingByPushUseCase is in this package, so it needs no import. When this
   * provider is ObserveOfferUpdatingByPushUseCase_Factory, resolving it here also triggers that
   * factory's own ClientOffersApi and push-pipeline lookups.
   */
  private final Provider<ObserveOfferUpdatingByPushUseCase> observeOfferUpdatingByPushUseCaseProvider;

  /**
   * OfferUpdateEventPipelines and OffersUpdatesEventPipelines differ only slightly in name. They
   * are separate types and go to separate constructor slots.
   */
  private final Provider<OfferUpdateEventPipelines> offerUpdateEventPipelinesProvider;

  private final Provider<OffersUpdatesEventPipelines> offersUpdatesEventPipelinesProvider;

  private final Provider<CompanyBranchDetailUpdateEventPipelines> companyBranchDetailUpdateEventPipelinesProvider;

  /**
   * Stores the nine providers without calling any of them, so building the factory costs no
   * lookups.
   */
  public ClientDetailsOfferInteractorImpl_Factory(
      Provider<ClientOffersApi> clientOffersApiProvider,
      Provider<QrCodeParser> qrCodeParserProvider,
      Provider<QrCodeGenerator> qrCodeGeneratorProvider,
      Provider<ClientOfferCommentsInteractor> clientOfferCommentsInteractorProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider,
      Provider<ObserveOfferUpdatingByPushUseCase> observeOfferUpdatingByPushUseCaseProvider,
      Provider<OfferUpdateEventPipelines> offerUpdateEventPipelinesProvider,
      Provider<OffersUpdatesEventPipelines> offersUpdatesEventPipelinesProvider,
      Provider<CompanyBranchDetailUpdateEventPipelines> companyBranchDetailUpdateEventPipelinesProvider) {
    this.clientOffersApiProvider = clientOffersApiProvider;
    this.qrCodeParserProvider = qrCodeParserProvider;
    this.qrCodeGeneratorProvider = qrCodeGeneratorProvider;
    this.clientOfferCommentsInteractorProvider = clientOfferCommentsInteractorProvider;
    this.currentUserPersistentProvider = currentUserPersistentProvider;
    this.observeOfferUpdatingByPushUseCaseProvider = observeOfferUpdatingByPushUseCaseProvider;
    this.offerUpdateEventPipelinesProvider = offerUpdateEventPipelinesProvider;
    this.offersUpdatesEventPipelinesProvider = offersUpdatesEventPipelinesProvider;
    this.companyBranchDetailUpdateEventPipelinesProvider = companyBranchDetailUpdateEventPipelinesProvider;
  }

  @Override
  public ClientDetailsOfferInteractorImpl get() {
    // No result is cached here. Any reuse of instances comes only from whatever scoping the
    // providers themselves apply.
    return provideInstance(clientOffersApiProvider, qrCodeParserProvider, qrCodeGeneratorProvider, clientOfferCommentsInteractorProvider, currentUserPersistentProvider, observeOfferUpdatingByPushUseCaseProvider, offerUpdateEventPipelinesProvider, offersUpdatesEventPipelinesProvider, companyBranchDetailUpdateEventPipelinesProvider);
  }

  public static ClientDetailsOfferInteractorImpl provideInstance(
      Provider<ClientOffersApi> clientOffersApiProvider,
      Provider<QrCodeParser> qrCodeParserProvider,
      Provider<QrCodeGenerator> qrCodeGeneratorProvider,
      Provider<ClientOfferCommentsInteractor> clientOfferCommentsInteractorProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider,
      Provider<ObserveOfferUpdatingByPushUseCase> observeOfferUpdatingByPushUseCaseProvider,
      Provider<OfferUpdateEventPipelines> offerUpdateEventPipelinesProvider,
      Provider<OffersUpdatesEventPipelines> offersUpdatesEventPipelinesProvider,
      Provider<CompanyBranchDetailUpdateEventPipelines> companyBranchDetailUpdateEventPipelinesProvider) {
    // Arguments are evaluated left to right, so the offers API is resolved first and the
    // branch-detail pipelines last. If a provider throws, those after it are skipped and no
    // interactor is made. Because the observe use case is resolved before the two offer pipelines,
    // any work its own providers do happens first.
    return new ClientDetailsOfferInteractorImpl(clientOffersApiProvider.get(), qrCodeParserProvider.get(), qrCodeGeneratorProvider.get(), clientOfferCommentsInteractorProvider.get(), currentUserPersistentProvider.get(), observeOfferUpdatingByPushUseCaseProvider.get(), offerUpdateEventPipelinesProvider.get(), offersUpdatesEventPipelinesProvider.get(), companyBranchDetailUpdateEventPipelinesProvider.get());
  }

  public static ClientDetailsOfferInteractorImpl_Factory create(
      Provider<ClientOffersApi> clientOffersApiProvider,
      Provider<QrCodeParser> qrCodeParserProvider,
      Provider<QrCodeGenerator> qrCodeGeneratorProvider,
      Provider<ClientOfferCommentsInteractor> clientOfferCommentsInteractorProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider,
      Provider<ObserveOfferUpdatingByPushUseCase> observeOfferUpdatingByPushUseCaseProvider,
      Provider<OfferUpdateEventPipelines> offerUpdateEventPipelinesProvider,
      Provider<OffersUpdatesEventPipelines> offersUpdatesEventPipelinesProvider,
      Provider<CompanyBranchDetailUpdateEventPipelines> companyBranchDetailUpdateEventPipelinesProvider) {
    // create() makes the factory without calling a single provider, so wiring can happen before
    // any dependency is available.
    return new ClientDetailsOfferInteractorImpl_Factory(clientOffersApiProvider, qrCodeParserProvider, qrCodeGeneratorProvider, clientOfferCommentsInteractorProvider, currentUserPersistentProvider, observeOfferUpdatingByPushUseCaseProvider, offerUpdateEventPipelinesProvider, offersUpdatesEventPipelinesProvider, companyBranchDetailUpdateEventPipelinesProvider);
  }

  public static ClientDetailsOfferInteractorImpl newClientDetailsOfferInteractorImpl(
      ClientOffersApi clientOffersApi, QrCodeParser qrCodeParser,
      QrCodeGenerator qrCodeGenerator, ClientOfferCommentsInteractor clientOfferCommentsInteractor,
      CurrentUserPersistent currentUserPersistent,
      ObserveOfferUpdatingByPushUseCase observeOfferUpdatingByPushUseCase,
      OfferUpdateEventPipelines offerUpdateEventPipelines,
      OffersUpdatesEventPipelines offersUpdatesEventPipelines,
      CompanyBranchDetailUpdateEventPipelines companyBranchDetailUpdateEventPipelines) {
    // Direct construction from ready collaborators: no lookup, and a new interactor on each call.
    return new ClientDetailsOfferInteractorImpl(clientOffersApi, qrCodeParser, qrCodeGenerator, clientOfferCommentsInteractor, currentUserPersistent, observeOfferUpdatingByPushUseCase, offerUpdateEventPipelines, offersUpdatesEventPipelines, companyBranchDetailUpdateEventPipelines);
  }
}
