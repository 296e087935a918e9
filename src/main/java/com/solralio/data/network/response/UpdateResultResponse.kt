package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * The saved object of a create or update call, under "data"; null when the key is absent.
 */
data class UpdateResultResponse<T>(
    @SerializedName("data")
    val data: T? = null
)
