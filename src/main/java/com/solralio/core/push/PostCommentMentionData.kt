/*
 * Serializable push payload case carrying a single id, and compared by that id.
 */
package com.solralio.core.push

import java.io.Serializable

data class PostCommentMentionData(val id: String) : PushNotificationData(), Serializable
