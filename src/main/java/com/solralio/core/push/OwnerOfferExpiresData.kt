/*
 * Push payload that pairs an offer id with an owner id, and both are required strings.
 */
package com.solralio.core.push

import java.io.Serializable

data class OwnerOfferExpiresData(val offerId: String,
                                 val ownerId: String
) : PushNotificationData(), Serializable
