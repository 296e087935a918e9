/*
 * Sealed root of every payload type here, so a when over it can be exhaustive.
 */
package com.solralio.core.push

import java.io.Serializable

sealed class PushNotificationData : Serializable
