package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * A branch story; is_seen is 1 once the client has seen it. Gson sets fields reflectively, so a
 * missing id still yields null despite its non-null type.
 */
data class StoryResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("picture")
    val picture: GalleryResponse? = null,
    @SerializedName("company_name")
    val companyName: String? = null,
    @SerializedName("is_seen")
    val isSeen: Int? = null
)
