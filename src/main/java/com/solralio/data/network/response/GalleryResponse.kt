/*
 * Describes one gallery image from JSON: a preview image string, an id defaulting to null, and
 * nullable width and height integers.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

data class GalleryResponse(
    @SerializedName("preview_image")
    val previewImage: String?,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("width")
    val width: Int?,

    @SerializedName("height")
    val height: Int?
)
