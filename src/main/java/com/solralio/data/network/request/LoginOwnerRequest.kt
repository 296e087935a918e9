/*
 * Email and password sent as the JSON body of an owner login.
 */
package com.solralio.data.network.request

import com.google.gson.annotations.SerializedName

data class LoginOwnerRequest(
    @SerializedName("email") val email: String? = null,
    @SerializedName("password") val password: String? = null
)
