/*
 * Handles offer-activated pushes by delegating process to a BaseOfferHandler on the
 * activated-offers channel, whose block builds ActivatedOfferPushData from the transform's ids.
 * The private constructor leaves create as the only way to get one.
 */
package com.solralio.data.push

import com.solralio.core.push.ActivatedOfferPushData

internal class ClientOfferActivatedHandler private constructor(
    private val baseOfferHandler: BaseOfferHandler
) : PushNotificationHandler by baseOfferHandler {

    companion object {
        private const val CHANNEL_ID = "activated-offers"
        private const val CHANNEL_NAME = "Activated Offers"

        fun create(entities: Map<String, String>): ClientOfferActivatedHandler {
            return ClientOfferActivatedHandler(
                BaseOfferHandler(entities, CHANNEL_ID, CHANNEL_NAME) {
                    ActivatedOfferPushData(branchId, offerId, pivotId)
                }
            )
        }
    }
}
