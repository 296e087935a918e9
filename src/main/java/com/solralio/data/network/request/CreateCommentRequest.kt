/*
 * Gson body for a comment, with every field defaulting to null.
 */
package com.solralio.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * mentionsIds goes out under the key clients, and mentionsOwnerIds under owners.
 */
data class CreateCommentRequest(
		@SerializedName("post_id")
		val postId: String? = null,
		@SerializedName("parent_id")
		val parentId: String? = null,
		@SerializedName("text")
		val text: String? = null,
		@SerializedName("clients")
		val mentionsIds: List<String>? = null,
		@SerializedName("owners")
		val mentionsOwnerIds: List<String>? = null
)
