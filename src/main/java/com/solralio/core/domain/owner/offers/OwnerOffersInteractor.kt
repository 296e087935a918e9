/*
 * Declares how branch offers are streamed with optional date limits, and how an offer is written
 * off for a client.
 */
package com.solralio.core.domain.owner.offers

import com.solralio.core.entity.OfferEntity
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

interface OwnerOffersInteractor {
    fun getBranchOffers(
        branchId: String,
        startDate: Date? = null,
        endDate: Date? = null
    ): Observable<List<OfferEntity>>

    fun writeOffOfferForUser(offerId: String, clientId: String): Single<Unit>
}
