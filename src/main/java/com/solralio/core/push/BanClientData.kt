/*
 * Serializable push payload case that carries one id string and compares by that id.
 */
package com.solralio.core.push

import java.io.Serializable

data class BanClientData(val id: String) : PushNotificationData(), Serializable
