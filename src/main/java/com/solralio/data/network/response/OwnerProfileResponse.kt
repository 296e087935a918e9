/*
 * Maps an owner's profile JSON to full_name, phone, id and email, and each one is null when its
 * key is absent.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

data class OwnerProfileResponse(
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("email")
    val email: String? = null
)
