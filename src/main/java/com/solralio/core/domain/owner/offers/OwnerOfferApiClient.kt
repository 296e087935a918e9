/*
 * Declares the owner offer client on top of CommentsApiClient. It reads branch offers, single
 * offers and categories, and removes or writes off offers. Offers are stored or updated from an
 * OfferUpdateDataDto.
 */
package com.solralio.core.domain.owner.offers

import com.solralio.core.domain.common.comments.CommentsApiClient
import com.solralio.core.dto.OfferUpdateDataDto
import com.solralio.core.entity.CategoryEntity
import com.solralio.core.entity.OfferEntity
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

interface OwnerOfferApiClient : CommentsApiClient {
    /**
     * startDate and endDate default to null, so callers may omit either date.
     */
    fun getBranchOffers(
        branchId: String,
        startDate: Date? = null,
        endDate: Date? = null
    ): Single<List<OfferEntity>>

    fun getOfferById(offerId: String): Single<OfferEntity>
    fun removeOffer(offerId: String): Completable
    /**
     * Unlike removeOffer, this returns a Single of Unit rather than a Completable.
     */
    fun writeOffOfferForUser(offerId: String, clientId: String): Single<Unit>
    fun getOfferCategories(defaultLng: String): Single<List<CategoryEntity>>
    fun store(offerCreate: OfferUpdateDataDto): Completable
    fun update(offerId: String, offerCreate: OfferUpdateDataDto): Completable
}
