/*
 * Carries the branch, offer and optional pivot ids as one value.
 */
package com.solralio.data.push

import com.solralio.core.tools.Optional

data class CreateBaseOfferHandlerTransform(
    val branchId: String,
    val offerId: String,
    val pivotId: Optional<String>
)
