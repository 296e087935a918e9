/*
 * Write-off body carrying one pivot id under the JSON key pivot_id.
 */
package com.solralio.data.qr.dto

import com.google.gson.annotations.SerializedName

data class OfferWriteOff(
    @SerializedName("pivot_id")
    val pivotId: String? = null
)
