/*
 * Adapts the owner QR-code Retrofit service to the domain QrCodeApi by forwarding offer activation
 * unchanged, with no request made until the Completable is subscribed.
 */
package com.solralio.data.network.clients.owner.qr

import com.solralio.core.domain.qr.QrCodeApi

import io.reactivex.Completable

import javax.inject.Inject

class OwnerQrCodeApiImpl @Inject constructor(private val service: OwnerQrCodeApiService) : QrCodeApi {

    override fun offerActivate(clientId: String, offerId: String): Completable =
        service.offerActivate(clientId, offerId)

}
