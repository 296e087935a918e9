/*
 * Builds the handler for "used" offer pushes by wrapping a BaseOfferHandler set to the used-offers
 * channel, with a lambda that builds UsedOfferPushData from branchId, offerId and pivotId; process
 * only delegates to it.
 */
package com.solralio.data.push

import com.solralio.core.push.PushNotificationResult
import com.solralio.core.push.UsedOfferPushData

internal class ClientOfferUsedHandler constructor(
    private val baseOfferHandler: BaseOfferHandler
) : PushNotificationHandler {

    companion object {
        private const val CHANNEL_ID = "used-offers"
        private const val CHANNEL_NAME = "Used Offers"

        /**
         * Called by PushNotificationHandler.Factory for the "used" type, and the entity map is
         * passed on unchanged.
         */
        fun create(entities: Map<String, String>): ClientOfferUsedHandler {
            return ClientOfferUsedHandler(
                BaseOfferHandler(
                    entities,
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    { UsedOfferPushData(branchId, offerId, pivotId) }
                )
            )
        }
    }

    override fun process(): PushNotificationResult {
        return baseOfferHandler.process()
    }

}
