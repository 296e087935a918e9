/*
 * Request body for posting a comment on an offer, or a reply when a parent id is set.
 */
package com.solralio.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * The two mention lists are sent under the JSON keys clients and owners, not under their property
 * names.
 */
data class CreateOfferCommentRequest(
    @SerializedName("offer_id") val offerId: String? = null,
    @SerializedName("parent_id") val parentId: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("clients") val mentionsIds: List<String>? = null,
    @SerializedName("owners") val mentionsOwnerIds: List<String>? = null
)
