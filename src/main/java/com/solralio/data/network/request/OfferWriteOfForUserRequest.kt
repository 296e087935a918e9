/*
 * Pairs an offer id with a client id, and neither may be null.
 */
package com.solralio.data.network.request

import com.google.gson.annotations.SerializedName

data class OfferWriteOfForUserRequest(
    @SerializedName("offer_id") val offerId: String,
    @SerializedName("client_id") val clientId: String
)
