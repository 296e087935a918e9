/*
 * Extends CommentsInteractor with a data-less change signal and an offer stream looked up by
 * offerId and pivotId.
 */
package com.solralio.core.domain.owner.offers

import com.solralio.core.domain.common.comments.CommentsInteractor
import com.solralio.core.entity.OfferEntity
import io.reactivex.Observable

interface OwnerDetailsOfferInteractor : CommentsInteractor {
    fun observeOfferChanges(): Observable<Unit>
    fun observeOffer(offerId: String, pivotId: String): Observable<OfferEntity>
}
