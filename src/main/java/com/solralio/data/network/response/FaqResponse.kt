/*
 * Holds one FAQ entry parsed from JSON; question and answer default to empty strings, id and
 * timestamps to null, and sortOrder has no default, so Kotlin callers must pass it.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

data class FaqResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("question")
    val question: String? = "",

    @SerializedName("answer")
    val answer: String? = "",

    @SerializedName("sort_order")
    val sortOrder: Int?,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null
)
