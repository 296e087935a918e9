/*
 * Offer payload with value equality over its fields; it matches StoreOfferPushData field for
 * field, so only its type tells them apart.
 */
package com.solralio.core.push

import com.solralio.core.tools.Optional

import java.io.Serializable

data class ActivatedOfferPushData(
        override val branchId: String,
        override val offerId: String,
        override val pivotId: Optional<String>
) : OfferPushData(branchId, offerId, pivotId), Serializable
