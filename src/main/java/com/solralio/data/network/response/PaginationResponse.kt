package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * One page of a list: {"data": [...], "meta": {"current_page": 1, "last_page": 3}}. A response
 * built from a bare list (data only) has no meta, so it reads as a single page.
 */
data class PaginationResponse<T>(
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("meta")
    val meta: Meta? = null
) {
    data class Meta(
        @SerializedName("current_page")
        val currentPage: Int? = null,
        @SerializedName("last_page")
        val lastPage: Int? = null
    )
}
