/*
 * Bundles a notification's numeric id, title, body, channel and typed payload; unlike the
 * payloads, it is not Serializable.
 */
package com.solralio.core.push

data class PushNotificationResult(
        val id: Int,
        val title: String,
        val body: String,
        val channel: PushChannel,
        val data: PushNotificationData
)
