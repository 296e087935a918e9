package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * Offers written off per employee of a branch. Gson sets data reflectively, so a missing key
 * still yields null despite its non-null type.
 */
data class StatisticEmployeeGeneralResponse(
    @SerializedName("data")
    val data: List<Employee>
) {
    data class Employee(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("full_name")
        val fullName: String? = null,
        @SerializedName("position")
        val position: String? = null,
        @SerializedName("total_offers_written_off")
        val totalOffersWrittenOff: Int? = null
    )
}
