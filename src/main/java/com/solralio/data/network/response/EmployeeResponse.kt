/*
 * Maps employee JSON, including an api_token string, to nullable fields that all default to null,
 * so any key may be absent.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

data class EmployeeResponse(
        @SerializedName("full_name")
        val fullName: String? = null,

        @SerializedName("api_token")
        val apiToken: String? = null,

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("position")
        val position: String? = null
)
