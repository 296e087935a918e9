/*
 * Push payload case holding one id string, distinct by type from PostCommentMentionData.
 */
package com.solralio.core.push

import java.io.Serializable

data class PostNewCommentData(val id: String) : PushNotificationData(), Serializable
