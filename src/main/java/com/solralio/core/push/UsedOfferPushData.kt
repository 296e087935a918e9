/*
 * Holds branch, offer and pivot ids as a serializable push payload type.
 */
package com.solralio.core.push

import com.solralio.core.tools.Optional

import java.io.Serializable

/**
 * Data class equality, hashing and copy cover all three ids.
 */
data class UsedOfferPushData(override val branchId: String,
                             override val offerId: String,
                             override val pivotId: Optional<String>) : OfferPushData(branchId, offerId, pivotId), Serializable
