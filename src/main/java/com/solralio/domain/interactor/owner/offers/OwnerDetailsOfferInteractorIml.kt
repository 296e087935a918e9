/*
 * Builds a live stream of one offer for the owner's detail view. The offer fetched from the API
 * comes first, followed by push updates and locally published update events for the same id,
 * merged as they arrive. Each emitted offer is stored in offerRef. Comment calls are passed
 * straight to the injected comments interactor.
 */
package com.solralio.domain.interactor.owner.offers

import com.solralio.core.domain.common.comments.CommentsInteractor
import com.solralio.core.domain.owner.offers.OwnerDetailsOfferInteractor
import com.solralio.core.domain.owner.offers.OwnerOfferApiClient
import com.solralio.core.domain.owner.offers.OwnerOfferCommentsInteractor
import com.solralio.core.entity.OfferEntity
import com.solralio.core.pipelines.OfferUpdateEventPipelines
import com.solralio.core.pipelines.OffersUpdatesEventPipelines
import com.solralio.domain.interactor.client.offers.ObserveOfferUpdatingByPushUseCase

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

class OwnerDetailsOfferInteractorIml @Inject constructor(
    private val clientApi: OwnerOfferApiClient,
    private val clientOfferCommentsInteractor: OwnerOfferCommentsInteractor,
    private val updatingByPushUseCase: ObserveOfferUpdatingByPushUseCase,
    private val offerUpdateEventPipelines: OfferUpdateEventPipelines,
    private val offerListUpdateEventPipelines: OffersUpdatesEventPipelines
) : OwnerDetailsOfferInteractor, CommentsInteractor by clientOfferCommentsInteractor {
    /**
     * Holds the last offer emitted by observeOffer, set in doOnNext, so it changes only while that
     * stream has a subscriber.
     */
    private val offerRef = AtomicReference<OfferEntity>()

    // Initial offer from the API, followed by push updates and local update events for the same offer
    override fun observeOffer(offerId: String, pivotId: String): Observable<OfferEntity> {
        // Because of startWith, the API result is emitted before any merged update, and an API
        // error ends the whole stream. subscribeOn moves the API call and the subscriptions onto
        // the io scheduler.
        return updatingByPushUseCase.execute(offerId)
            .mergeWith(
                offerUpdateEventPipelines.observe()
                    .filter { it.id == offerId }
            )
            .startWith(clientApi.getOfferById(offerId).toObservable())
            .subscribeOn(Schedulers.io())
            .doOnNext(offerRef::set)
    }

    /**
     * Emits once for each offer-list update event, with no filtering by offer id.
     */
    override fun observeOfferChanges(): Observable<Unit> = offerListUpdateEventPipelines.observe()

}
