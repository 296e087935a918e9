/*
 * Turns a comment-mention push into a notification result whose payload type depends on
 * "type_entity". A missing "id" or "type_entity" fails at once with PushNotificationException.
 */
package com.solralio.data.push

import com.solralio.core.exceptions.PushNotificationException
import com.solralio.core.push.OfferCommentMentionData
import com.solralio.core.push.PostCommentMentionData
import com.solralio.core.push.PushChannel
import com.solralio.core.push.PushNotificationResult

class CommentMentionHandler constructor(
    private val entities: Map<String, String>
) : PushNotificationHandler {

    companion object {
        private const val CHANNEL_ID = "comment-mention"
        private const val CHANNEL_NAME = "Mentions in comments"
    }

    override fun process(): PushNotificationResult {
        // Only an absent key throws here; an empty string value is passed on.
        val id = entities["id"]
            ?: throw PushNotificationException("id is null or empty. " + entities.printLogMessage)
        val typeEntity = entities["type_entity"]
            ?: throw PushNotificationException("type_entity is null or empty. " + entities.printLogMessage)

        // The notification id is the entity id's hashCode, so the same id always gives the same
        // int.
        return PushNotificationResult(
            id.hashCode(),
            entities.title,
            entities.body,
            PushChannel(CHANNEL_ID, CHANNEL_NAME),
            when (typeEntity) {
                "post" -> PostCommentMentionData(id)
                "offer" -> OfferCommentMentionData(id)
                else -> throw PushNotificationException("Unknown type_entity. " + entities.printLogMessage)
            }
        )
    }

}
