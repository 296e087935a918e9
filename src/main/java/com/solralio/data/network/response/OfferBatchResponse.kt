/*
 * Sorts offers into status lists; Gson fills new and notRelevant from either their own keys or the
 * owner-prefixed alternate keys, so one class reads two response shapes.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * A missing category stays null, not an empty list.
 */
data class OfferBatchResponse(
        @SerializedName(value = "new", alternate = ["ownerRelevant"]) val new: List<OfferResponse>? = null,
        @SerializedName(value = "notRelevant", alternate = ["ownerNotRelevant"]) val notRelevant: List<OfferResponse>? = null,
        @SerializedName("used") val used: List<OfferResponse>? = null,
        @SerializedName("activated") val activated: List<OfferResponse>? = null,
        @SerializedName("relevant") val relevant: List<OfferResponse>? = null,
        @SerializedName("is_subscribed") val isSubscribed: Boolean?
)
