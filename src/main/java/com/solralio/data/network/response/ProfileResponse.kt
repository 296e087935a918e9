package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * The author of a comment. Every key is optional; a missing one leaves its field null.
 */
data class ProfileResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("picture")
    val previewImage: PreviewImage? = null,
    @SerializedName("instagram_url")
    val instagramUrl: String? = null
)
