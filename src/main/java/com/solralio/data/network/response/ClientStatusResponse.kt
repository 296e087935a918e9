/*
 * Maps two non-nullable JSON flags, personal and used, through Gson.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

data class ClientStatusResponse(
        @SerializedName("personal") val personal: Boolean,
        @SerializedName("used") val used: Boolean
)
