/*
 * Declares reads of the client's offers and profile. One-shot offer lists come as a Single, and
 * ongoing offer or profile updates come as Observable streams.
 */
package com.solralio.core.domain.client.offers

import com.solralio.core.entity.ClientEntity
import com.solralio.core.entity.OfferEntity

import io.reactivex.Observable
import io.reactivex.Single

interface ClientOffersInteractor {
    fun getAndObserveClientOffers(): Observable<List<OfferEntity>>

    fun getClientOffers(): Single<List<OfferEntity>>

    fun getProfileName(): Observable<ClientEntity>

    fun observeProfileClientOffers(): Observable<List<OfferEntity>>
}
