package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * A picture object ("picture" in the branch and client payloads): its url and pixel size. Any
 * absent key is null.
 */
data class PreviewImage(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("height")
    val height: Int? = null
)
