/*
 * Extends CommentsInteractor with the operations of the offer detail screen: a stream of one
 * offer, two QR-code generators that yield files, rating, subscription and the current user id.
 */
package com.solralio.core.domain.client.offers

import com.solralio.core.domain.common.comments.CommentsInteractor
import com.solralio.core.entity.OfferEntity

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.File

interface ClientDetailsOfferInteractor : CommentsInteractor {

    fun observeOffer(offerId: String, pivotId: String): Observable<OfferEntity>

    fun generateWriteOffQrCode(): Single<File>

    fun generateActivateQrCode(): Single<File>

    /**
     * pivotId is nullable here, although observeOffer requires it.
     */
    fun setRating(offerId: String, pivotId: String?, rating: Int): Completable

    fun getUserId(): String

    fun subscribe(): Completable
}
