/*
 * Offer payload with value equality; it has the same fields as ActivatedOfferPushData and differs
 * only by type.
 */
package com.solralio.core.push

import com.solralio.core.tools.Optional

import java.io.Serializable

data class StoreOfferPushData(
        override val branchId: String,
        override val offerId: String,
        override val pivotId: Optional<String>
) : OfferPushData(branchId, offerId, pivotId), Serializable
