/*
 * Describes one comment as Gson reads it from JSON. Every field is nullable and defaults to null,
 * so a missing key leaves that property null. Comments nest, because children holds more
 * CommentResponse objects of the same shape, and childrenCount is a separate field.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * deletedAt is typed Any?, so its value is whatever Gson builds from the JSON, such as a string or
 * a map.
 */
data class CommentResponse(

        @SerializedName("commentable_type")
        val commentableType: String? = null,

        @SerializedName("updated_at")
        val updatedAt: String? = null,

        @SerializedName("parent_id")
        val parentId: String? = null,

        @SerializedName("children_count")
        val childrenCount: Int? = null,

        @SerializedName("created_at")
        val createdAt: String? = null,

        @SerializedName("profile")
        val profile: ProfileResponse? = null,

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("text")
        val text: String? = null,

        @SerializedName("commentable_id")
        val commentableId: String? = null,

        @SerializedName("deleted_at")
        val deletedAt: Any? = null,

        @SerializedName("client_id")
        val clientId: String? = null,

        @SerializedName("children")
        val children: List<CommentResponse>? = null
)
