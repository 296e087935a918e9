/*
 * Turns a location-ban push payload into a notification result on the ban channel, with
 * location_id carried in BanLocationData.
 */
package com.solralio.data.push

import com.solralio.core.push.BanLocationData
import com.solralio.core.push.PushChannel
import com.solralio.core.push.PushNotificationResult

internal class BanLocationHandler(
    private val entities: Map<String, String>
) : PushNotificationHandler {

    companion object {
        private const val CHANNEL_ID = "ban"
        private const val CHANNEL_NAME = "Location ban"
    }

    override fun process(): PushNotificationResult {
        // A missing location_id falls back to a fixed string. The notification id is its hashCode,
        // so a given location always yields the same id.
        val locationId: String = entities["location_id"] ?: ""
        return PushNotificationResult(
            id = locationId.hashCode(),
            title = entities.title,
            body = entities.body,
            channel = PushChannel(CHANNEL_ID, CHANNEL_NAME),
            data = BanLocationData(locationId)
        )
    }
}
