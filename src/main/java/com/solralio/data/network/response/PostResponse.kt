package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-arg constructor and absent keys stay null.
 */
data class PostResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("preview_image")
    val previewImage: String? = null,
    @SerializedName("likes_count")
    val likesCount: Int? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("location_id")
    val locationId: String? = null,
    @SerializedName("comment")
    val comment: CommentResponse? = null,
    @SerializedName("company_location")
    val companyLocation: CompanyBranchResponse? = null,
    @SerializedName("pictures")
    val pictures: List<GalleryResponse>? = null,
    @SerializedName("liked")
    val liked: Boolean? = null,
    @SerializedName("viewed_clients_count")
    val viewedClientsCount: Int? = null
)
