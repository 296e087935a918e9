/*
 * Request body with only an optional email, which Gson drops when null.
 */
package com.solralio.data.network.request

import com.google.gson.annotations.SerializedName

data class UpdateOwnerProfileRequest(
        @SerializedName("email")
        val email: String? = null
)
