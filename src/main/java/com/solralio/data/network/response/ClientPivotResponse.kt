/*
 * Links a client id to an offer id with an integer written-off status, parsed by Gson.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

data class ClientPivotResponse(
        @SerializedName("client_id")
        val clientId: Int,
        @SerializedName("offer_id")
        val offerId: Int,
        @SerializedName("status_written_off")
        val statusWrittenOff: Int
)
