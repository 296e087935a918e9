/*
 * Serializable push payload case holding a single id, and a distinct type from BanClientData.
 */
package com.solralio.core.push

import java.io.Serializable

data class BanLocationData(val id: String) : PushNotificationData(), Serializable
