/*
 * Handles offer-stored pushes. create wires up a BaseOfferHandler on the stored-offers channel
 * that builds StoreOfferPushData, and process is delegated to it. The public constructor also
 * accepts any BaseOfferHandler directly.
 */
package com.solralio.data.push

import com.solralio.core.push.StoreOfferPushData

internal class ClientOfferStoredHandler(
    private val baseOfferHandler: BaseOfferHandler
) : PushNotificationHandler by baseOfferHandler {

    companion object {
        private const val CHANNEL_ID = "stored-offers"
        private const val CHANNEL_NAME = "Stored Offers"

        fun create(entities: Map<String, String>): ClientOfferStoredHandler {
            return ClientOfferStoredHandler(
                BaseOfferHandler(entities, CHANNEL_ID, CHANNEL_NAME) {
                    StoreOfferPushData(branchId, offerId, pivotId)
                }
            )
        }
    }
}
