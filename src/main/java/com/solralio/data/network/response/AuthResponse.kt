/*
 * Parsed auth result, where apiToken is filled from either the "api_token" or the "token" JSON
 * key.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

data class AuthResponse(
        @SerializedName(value = "api_token", alternate = ["token"])
    val apiToken: String? = null,
        @SerializedName("id")
    val id: Int? = null)
