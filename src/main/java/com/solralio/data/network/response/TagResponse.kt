/*
 * A tag as the API sends it: id and title, null when missing.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

data class TagResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null
)
