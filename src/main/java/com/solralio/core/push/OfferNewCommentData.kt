/*
 * Push payload case holding one id string, with equals and copy generated over it.
 */
package com.solralio.core.push

import java.io.Serializable

data class OfferNewCommentData(val id: String) : PushNotificationData(), Serializable
