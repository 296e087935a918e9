/*
 * Defines the single-method handler contract and a factory that picks the concrete handler from
 * the push's "type" entry. Callers create a handler through Factory.create, then call process to
 * get a PushNotificationResult; each handler reads its own keys from the same entity map.
 */
package com.solralio.data.push

import com.solralio.core.exceptions.PushNotificationException
import com.solralio.core.push.PushNotificationResult

interface PushNotificationHandler {

    fun process(): PushNotificationResult

    /**
     * The only place where a push type string is mapped to a handler class.
     */
    object Factory {

        /**
         * Both a missing and an unrecognised type end in PushNotificationException, with the same
         * message.
         */
        @Throws(PushNotificationException::class)
        fun create(entities: Map<String, String>): PushNotificationHandler {
            // "new_offer_for_subscribers" and "offer_from_owner" share ClientOfferStoredHandler,
            // and the three comment_mention variants share CommentMentionHandler.
            return when (entities["type"] ?: throw PushNotificationException("Push type is null or empty")) {
                "new_offer_for_subscribers" -> ClientOfferStoredHandler.create(entities)
                "used" -> ClientOfferUsedHandler.create(entities)
                "activated" -> ClientOfferActivatedHandler.create(entities)
                "offer_from_owner" -> ClientOfferStoredHandler.create(entities)
                "owner_offer_expires" -> OwnerOfferExpiresHandler(entities)
                "comment" -> NewCommentHandler(entities)
                "comment_mention_client", "comment_mention_owner", "comment_mention" -> CommentMentionHandler(entities)
                "ban_client" -> BanClientHandler(entities)
                "ban_location" -> BanLocationHandler(entities)
                else ->
                    throw PushNotificationException("Push type is null or empty")
            }
        }
    }
}
