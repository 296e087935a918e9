/*
 * Holds a lighter branch record than the detail response, with fewer fields and an Int id and
 * String rating rather than String and Float.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * statusesForClient is typed Any, so Gson decodes it into generic maps, lists or primitives rather
 * than a dedicated response class.
 */
data class CompanyBranchResponse(
    @SerializedName("open_now")
    val openNow: Boolean? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("picture")
    val previewImage: PreviewImage? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("name_options")
    val nameOptions: String? = null,
    @SerializedName("rating")
    val rating: String? = null,
    @SerializedName("statuses_for_client")
    val statusesForClient: Any? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("id")
    val id: Int? = null
)
