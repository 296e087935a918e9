/*
 * Declares the client offer endpoints. It inherits the comment calls of CommentsApiClient and adds
 * offer listing, listing filtered by status, a single-offer fetch, subscription and rating.
 */
package com.solralio.core.domain.client.offers

import com.solralio.core.domain.common.comments.CommentsApiClient
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.OfferStatus
import com.solralio.core.tools.Optional

import io.reactivex.Completable
import io.reactivex.Single

interface ClientOffersApi : CommentsApiClient {

    fun getClientOffers(): Single<List<OfferEntity>>

    /**
     * Takes any number of OfferStatus values as a vararg, which may be none at all.
     */
    fun getClientOffersByStates(vararg states: OfferStatus): Single<List<OfferEntity>>

    fun getOffer(offerId: Optional<String>, pivotId: Optional<String>): Single<OfferEntity>

    fun subscribe(offerId: String): Completable

    fun setRate(offerId: String, rating: Int): Completable

}
