/*
 * Turns a new-comment push into a notification result whose payload is post or offer comment data,
 * chosen by "type_entity".
 */
package com.solralio.data.push

import com.solralio.core.exceptions.PushNotificationException
import com.solralio.core.push.OfferNewCommentData
import com.solralio.core.push.PostNewCommentData
import com.solralio.core.push.PushChannel
import com.solralio.core.push.PushNotificationResult

class NewCommentHandler constructor(
    private val entities: Map<String, String>
) : PushNotificationHandler {

    companion object {
        private const val CHANNEL_ID = "comments"
        private const val CHANNEL_NAME = "New comments"
    }

    override fun process(): PushNotificationResult {
        // Unlike the mention handler, a missing id becomes "" instead of throwing, and
        // "".hashCode() gives notification id 0.
        val id = entities["id"] ?: ""
        // Left nullable: a missing type_entity falls through to the else branch below and throws.
        val typeEntity = entities["type_entity"]

        // Title and body fall back to "" and are logged when they are missing.
        return PushNotificationResult(
            id.hashCode(),
            entities.title,
            entities.body,
            PushChannel(CHANNEL_ID, CHANNEL_NAME),
            when (typeEntity) {
                "post" -> PostNewCommentData(id)
                "offer" -> OfferNewCommentData(id)
                else -> throw PushNotificationException("Unknown type_entity. " + entities.printLogMessage)
            }
        )
    }

}
