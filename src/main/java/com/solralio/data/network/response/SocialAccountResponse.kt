package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * A bound social account; app is "ig" or "fb". Gson sets fields reflectively, so a missing id
 * still yields 0 despite its non-null type.
 */
data class SocialAccountResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("app")
    val app: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("picture")
    val previewImage: PreviewImage? = null
)
