/*
 * Holds only the email address sent to start a password reset.
 */
package com.solralio.data.network.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("email") val email: String? = null
)
