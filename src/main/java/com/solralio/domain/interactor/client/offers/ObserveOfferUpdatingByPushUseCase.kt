/*
 * Turns push messages about one offer into fresh copies of that offer. Only OfferPushData whose
 * offerId matches the requested id passes the filter, and each match triggers an API refetch.
 */
package com.solralio.domain.interactor.client.offers

import com.solralio.core.domain.client.offers.ClientOffersApi
import com.solralio.core.entity.OfferEntity
import com.solralio.core.pipelines.PushDataReceivedEventPipelines
import com.solralio.core.push.OfferPushData
import com.solralio.core.tools.UseCase
import com.solralio.core.tools.toOptional

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Update offer data by push
 */
class ObserveOfferUpdatingByPushUseCase @Inject constructor(
    private val clientApi: ClientOffersApi,
    private val pushDataReceivedEventPipelines: PushDataReceivedEventPipelines
) : UseCase<String, Observable<OfferEntity>> {

    /**
     * The pivotId comes from the push data, not from the caller. switchMapSingle cancels a pending
     * fetch when a newer matching push arrives, and the filter admits only OfferPushData, so the
     * cast below cannot fail.
     */
    override fun execute(params: String): Observable<OfferEntity> =
        pushDataReceivedEventPipelines
            .observe()
            .filter { it is OfferPushData && it.offerId == params }
            .switchMapSingle {
                it as OfferPushData
                clientApi.getOffer(it.offerId.toOptional(), it.pivotId)
            }
}
