/*
 * Open offer payload base without value equality of its own; its data-class subclasses override
 * each field to get it.
 */
package com.solralio.core.push

import com.solralio.core.tools.Optional

import java.io.Serializable

open class OfferPushData(
        open val branchId: String,
        open val offerId: String,
        open val pivotId: Optional<String>
) : PushNotificationData(), Serializable
