/*
 * Owner sign-up body whose confirmation property keeps the snake_case name of its JSON key.
 */
package com.solralio.data.network.request

import com.google.gson.annotations.SerializedName

data class RegistrationOwnerRequest(
    @SerializedName("email") val email: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("password_confirmation") val password_confirmation: String? = null
)
