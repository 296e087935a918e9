/*
 * Gson turns an offer JSON object into this nullable-field data class, so any key the server
 * leaves out stays null.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * Keys and names differ in places: "public" fills isPublic and "company_location" fills branch.
 * statusesForClient is typed Any?, so Gson gives it its own generic map, list or primitive.
 * num_points and location_id arrive as strings.
 */
data class CreateOfferResponse(

        @SerializedName("public")
        val isPublic: Boolean? = null,
        @SerializedName("type_automate")
        val typeAutomate: Boolean? = null,
        @SerializedName("statuses_for_client")
        val statusesForClient: Any? = null,
        @SerializedName("client")
        val client: ClientResponse? = null,
        @SerializedName("category")
        val category: CategoryResponse? = null,
        @SerializedName("company_location")
        val branch: CompanyBranchDetailResponse? = null,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("days_to_end")
        val daysToEnd: Int? = null,
        @SerializedName("num_points")
        val numPoints: String? = null,
        @SerializedName("location_id")
        val locationId: String? = null,
        @SerializedName("reusable")
        val reusable: Boolean? = null

)
