/*
 * Streams one offer's details, keeps the latest copy in offerRef, and uses that copy for QR codes
 * and branch subscription. observeOffer fetches the offer from the API first, then re-emits
 * whenever a matching push arrives or an update event for the same id is sent.
 * generateActivateQrCode, generateWriteOffQrCode and subscribe read offerRef when subscribed, so
 * observeOffer must have emitted at least once before they run. subscribe publishes the refetched
 * offer back into offerUpdateEventPipelines, which reaches observeOffer and refreshes offerRef.
 * Comment calls are delegated to clientOfferCommentsInteractor.
 */
package com.solralio.domain.interactor.client.offers

import com.solralio.core.domain.client.offers.ClientDetailsOfferInteractor
import com.solralio.core.domain.client.offers.ClientOfferCommentsInteractor
import com.solralio.core.domain.client.offers.ClientOffersApi
import com.solralio.core.domain.common.comments.CommentsInteractor
import com.solralio.core.domain.qr.QrCodeGenerator
import com.solralio.core.domain.qr.QrCodeParser
import com.solralio.core.entity.OfferEntity
import com.solralio.core.persistent.CurrentUserPersistent
import com.solralio.core.pipelines.CompanyBranchDetailUpdateEventPipelines
import com.solralio.core.pipelines.OfferUpdateEventPipelines
import com.solralio.core.pipelines.OffersUpdatesEventPipelines
import com.solralio.core.tools.OfferActivateQrData
import com.solralio.core.tools.toOptional

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

class ClientDetailsOfferInteractorImpl @Inject constructor(
    private val clientApi: ClientOffersApi,
    private val qrCodeParser: QrCodeParser,
    private val qrCodeGenerator: QrCodeGenerator,
    private val clientOfferCommentsInteractor: ClientOfferCommentsInteractor,
    private val currentUserPersistent: CurrentUserPersistent,
    private val updatingByPushUseCase: ObserveOfferUpdatingByPushUseCase,
    private val offerUpdateEventPipelines: OfferUpdateEventPipelines,
    private val offerListUpdateEventPipelines: OffersUpdatesEventPipelines,
    @Suppress("unused")
    private val pipelines: CompanyBranchDetailUpdateEventPipelines
) : ClientDetailsOfferInteractor, CommentsInteractor by clientOfferCommentsInteractor {

    // Last offer emitted by observeOffer, used for QR codes and subscribing
    private val offerRef = AtomicReference<OfferEntity>()

    /**
     * startWith makes the API result come first, ahead of push refetches and pipeline events;
     * subscribeOn moves the whole subscription, including that fetch, to the io scheduler, and
     * doOnNext stores every emission in offerRef.
     */
    override fun observeOffer(offerId: String, pivotId: String): Observable<OfferEntity> =
        updatingByPushUseCase.execute(offerId)
            .mergeWith(offerUpdateEventPipelines.observe().filter { it.id == offerId })
            .startWith(clientApi.getOffer(offerId.toOptional(), pivotId.toOptional()).toObservable())
            .subscribeOn(Schedulers.io())
            .doOnNext(offerRef::set)

    /**
     * fromCallable reads offerRef at subscription time, not when the Single is built, so it picks
     * up the latest emitted offer.
     */
    override fun generateActivateQrCode(): Single<File> =
        Single.fromCallable { offerRef.get() }
            .subscribeOn(Schedulers.io())
            .flatMap {
                // The payload pairs the current user id with the cached offer's id; the serialized
                // result is then handed to the generator, which produces the image file.
                qrCodeParser.serializeQrCode(OfferActivateQrData(currentUserPersistent.id.orEmpty(), it.id))
            }
            .flatMap(qrCodeGenerator::generateQrCode)

    override fun getUserId(): String = currentUserPersistent.id.orEmpty()

    /**
     * Uses the same payload and flow as the activation code.
     */
    override fun generateWriteOffQrCode(): Single<File> = generateActivateQrCode()

    override fun setRating(offerId: String, pivotId: String?, rating: Int): Completable =
        clientApi.setRate(offerId, rating)
            .subscribeOn(Schedulers.io())

    /**
     * defer reads offerRef at subscription time; the branch subscription must complete before the
     * offer is refetched with its id and pivotId.
     */
    override fun subscribe(): Completable =
        Single.defer {
            val currentOffer = offerRef.get()
            clientApi.subscribe(currentOffer.branchId)
                .andThen(clientApi.getOffer(currentOffer.id.toOptional(), currentOffer.pivotId))
        }.subscribeOn(Schedulers.io())
            .doOnSuccess {
                // Observers of offerUpdateEventPipelines filtered by this offer's id, such as
                // observeOffer, receive the fresh copy; the list pipeline gets Unit so offer lists
                // reload.
                offerUpdateEventPipelines.sendEvent(it)
                offerListUpdateEventPipelines.sendEvent(Unit)
            }
            .ignoreElement()

}
