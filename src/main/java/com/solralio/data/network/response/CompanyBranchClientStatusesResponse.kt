/*
 * Maps the JSON keys new and subscription to isNew and hasSubscription, both nullable and null by
 * default.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

data class CompanyBranchClientStatusesResponse(
        @SerializedName("new")
        val isNew: Boolean? = null,

        @SerializedName("subscription")
        val hasSubscription: Boolean? = null
)
