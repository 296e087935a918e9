/*
 * Holds the shared logic for offer push handlers. It reads the branch, offer and pivot ids from
 * the payload, replaces missing branch and offer ids with a fixed value and logs each gap. Then
 * the caller-supplied creatorBlock builds the OfferPushData, with a
 * CreateBaseOfferHandlerTransform as its receiver. Wrappers choose only the channel and the data
 * type.
 */
package com.solralio.data.push

import com.solralio.core.push.OfferPushData
import com.solralio.core.push.PushChannel
import com.solralio.core.push.PushNotificationResult
import com.solralio.core.tools.Logger
import com.solralio.core.tools.Optional

/**
 * Handles similar offer message data structure.
 *
 * @param entities data extracted from push message.
 * @param creatorBlock creates [OfferPushData] object
 */
internal open class BaseOfferHandler(
    private val entities: Map<String, String>,
    private val channelId: String,
    private val channelName: String,
    private val creatorBlock: CreateBaseOfferHandlerTransform.() -> OfferPushData
) : PushNotificationHandler {

    override fun process(): PushNotificationResult {
        var branchId: String? = entities["location_id"]
        // For example, offer_id "" with id "42" gives "42", while offer_id null with no id gives
        // null, which is handled below.
        var offerId: String? = if (entities["offer_id"].isNullOrEmpty()) {
            // fallback to "id" value in case of "offer_id" is null or empty
            entities["id"]
        } else {
            entities["offer_id"]
        }
        val pivotId: String? = entities["pivot_id"]
        // The notification id follows pivot_id, so one pivot always maps to one id; with no
        // pivot_id the id is 0.
        val notificationId: Int = pivotId?.hashCode() ?: 0
        val title = entities.title
        val body = entities.body
        val channel = PushChannel(channelId, channelName)

        if (branchId == null) {
            Logger.e("branch id is null ${entities.printLogMessage}")
            branchId = ""
        }
        if (offerId == null) {
            Logger.e("offer id is null ${entities.printLogMessage}")
            offerId = ""
        }

        // Unlike branchId and offerId, which are non-null by this point, pivotId gets no fallback
        // and is passed to Optional.of as it is.
        val data: OfferPushData = creatorBlock.invoke(
            CreateBaseOfferHandlerTransform(branchId, offerId, Optional.of(pivotId))
        )

        return PushNotificationResult(
            id = notificationId,
            title = title,
            body = body,
            channel = channel,
            data = data
        )
    }
}
