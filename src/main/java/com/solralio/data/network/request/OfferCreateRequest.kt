/*
 * Request body for creating an offer, with Gson writing each property under its SerializedName
 * key. Renaming a Kotlin property therefore leaves the JSON unchanged, while editing an annotation
 * changes what is sent.
 */
package com.solralio.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Dates and the point count are strings, so callers must format them before building this object.
 * Every field defaults to null, so a caller passes only the values it sets.
 */
data class OfferCreateRequest(
    @SerializedName("category_id") val categoryId: String? = null,
    @SerializedName("date_begin") val dateBegin: String? = null,
    @SerializedName("public") val public: Boolean? = null,
    @SerializedName("type_automate") val typeAutomate: Boolean? = null,
    @SerializedName("date_end") val dateEnd: String? = null,
    @SerializedName("date_begin_getting") val dateBeginGetting: String? = null,
    @SerializedName("date_end_getting") val dateEndGetting: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("num_points") val numPoints: String? = null,
    @SerializedName("location_id") val locationId: String? = null,
    @SerializedName("client_id") val clientId: String? = null,
    @SerializedName("reusable") val reusable: Boolean? = null,
    @SerializedName("is_endless") val isEndless: Boolean? = null
)
