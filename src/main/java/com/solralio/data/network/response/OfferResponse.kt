/*
 * Holds one offer as parsed by Gson from network JSON, with each property bound to its snake_case
 * key by SerializedName. Dates stay unparsed strings, and flags such as reusable and public arrive
 * as Int rather than Boolean. The nested client, category and company_location objects map into
 * their own response types. Fields typed Any? accept whatever JSON shape the server sends.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and any key
 * missing from the JSON stays null. Only status and isEndless are var, so callers can change them
 * after parsing.
 */
data class OfferResponse(
    @SerializedName("date_begin_getting")
    val dateBeginGetting: String? = null,
    @SerializedName("date_end_getting")
    val dateEndGetting: String? = null,
    @SerializedName("date_end")
    val dateEnd: String? = null,
    @SerializedName("days_to_end")
    val daysToEnd: Any? = null,
    @SerializedName("num_points")
    val numPoints: Int? = null,
    @SerializedName("location_id")
    val locationId: String? = null,
    @SerializedName("reusable")
    val reusable: Int? = null,
    @SerializedName("date_begin")
    val dateBegin: String? = null,
    @SerializedName("public")
    val public: Int? = null,
    @SerializedName("written_off_count")
    val writtenOffCount: Int? = null,
    @SerializedName("type_automate")
    val typeAutomate: Any? = null,
    @SerializedName("statuses_for_client")
    val statusesForClient: Any? = null,
    @SerializedName("client")
    val client: ClientResponse? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("pivot_id")
    val pivotId: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("clients_count")
    val clientsCount: Int? = null,
    @SerializedName("used_count")
    val usedCount: Int? = null,
    @SerializedName("rating")
    val rating: Float? = null,
    @SerializedName("category")
    val category: CategoryResponse? = null,
    @SerializedName("company_location")
    val companyLocation: CompanyBranchResponse? = null,

    @SerializedName("status")
    var status: String? = null,
    @SerializedName("is_endless")
    var isEndless: Boolean? = null
)
