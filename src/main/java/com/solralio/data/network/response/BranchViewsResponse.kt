/*
 * Holds one view count paired with its date string, as parsed by Gson.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

data class BranchViewsResponse(
        @SerializedName("views")
        val views: Int,
        @SerializedName("date")
        val date: String
)
