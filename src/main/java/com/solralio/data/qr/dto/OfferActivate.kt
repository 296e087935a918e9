/*
 * Offer activation body, serialized under the JSON keys client_id and offer_id.
 */
package com.solralio.data.qr.dto

import com.google.gson.annotations.SerializedName

data class OfferActivate(
    @SerializedName("client_id")
    val clientId: String? = null,
    @SerializedName("offer_id")
    val offerId: String? = null
)
