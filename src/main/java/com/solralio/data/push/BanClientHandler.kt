/*
 * Turns a client-ban push payload into a notification result on the ban-client channel. Only the
 * title and body come from the payload; the id is always 0 and BanClientData is built from a fixed
 * value.
 */
package com.solralio.data.push

import com.solralio.core.push.BanClientData
import com.solralio.core.push.PushChannel
import com.solralio.core.push.PushNotificationResult

internal class BanClientHandler(
    private val entities: Map<String, String>
) : PushNotificationHandler {

    companion object {
        private const val CHANNEL_ID = "ban-client"
        private const val CHANNEL_NAME = "Client ban"
    }

    override fun process(): PushNotificationResult {
        return PushNotificationResult(
            id = 0,
            title = entities.title,
            body = entities.body,
            channel = PushChannel(CHANNEL_ID, CHANNEL_NAME),
            data = BanClientData("")
        )
    }
}
