/*
 * Push payload case holding one id string; as a data class it compares by value.
 */
package com.solralio.core.push

import java.io.Serializable

data class OfferCommentMentionData(val id: String) : PushNotificationData(), Serializable
