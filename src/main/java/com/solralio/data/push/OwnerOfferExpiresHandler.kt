/*
 * Turns an offer-expiry push for an owner into a notification result on the owner-offers channel,
 * carrying the offer and owner ids.
 */
package com.solralio.data.push

import com.solralio.core.push.OwnerOfferExpiresData
import com.solralio.core.push.PushChannel
import com.solralio.core.push.PushNotificationResult

class OwnerOfferExpiresHandler constructor(
    private val entities: Map<String,String>
) : PushNotificationHandler {

    companion object {
        private const val CHANNEL_ID = "owner-offers"
        private const val CHANNEL_NAME = "Offer expires"
    }

    override fun process(): PushNotificationResult {
        // Missing ids become "" rather than failing, so this handler never throws itself.
        val offerId = entities["offer_id"] ?: ""
        val ownerId = entities["owner_id"] ?: ""

        // Keyed by the offer id's hashCode, so pushes for one offer share a notification id.
        return PushNotificationResult(
            offerId.hashCode(),
            entities.title,
            entities.body,
            PushChannel(CHANNEL_ID, CHANNEL_NAME),
            OwnerOfferExpiresData(offerId, ownerId)
        )
    }

}
