/*
 * Models the JSON of one employee's offer statistics, read through Gson field names: a single
 * wrapper key holds the employee, a count of written-off offers and the offers themselves, split
 * into two lists.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

data class EmployeeDetailStatisticResponse(
        @SerializedName("employee_offer_activity")
        val employeeOfferActivity: EmployeeOfferActivity
) {

    data class EmployeeOfferActivity(
            @SerializedName("employee")
            val employee: Employee,

            @SerializedName("total_offers_written_off")
            val totalOffersWrittenOff: Int = 0,

            @SerializedName("offers")
            val offers: Offers = Offers()
    )

    data class Employee(
            @SerializedName("id")
            val id: String? = null,

            @SerializedName("position")
            val position: String? = null,

            @SerializedName("full_name")
            val fullName: String? = null
    )

    /**
     * The offer lists use the camelCase keys ownerRelevant and ownerNotRelevant, unlike the
     * snake_case keys elsewhere, and each defaults to an empty list.
     */
    data class Offers(
            @SerializedName("ownerRelevant")
            val ownerRelevantOffers: List<OfferResponse> = listOf(),

            @SerializedName("ownerNotRelevant")
            val ownerNotRelevant: List<OfferResponse> = listOf()
    )
}
