/*
 * Declares one call that activates an offer for a client, signalling only completion or error.
 */
package com.solralio.core.domain.qr

import io.reactivex.Completable

interface QrCodeApi {

    fun offerActivate(clientId: String, offerId: String): Completable
}
