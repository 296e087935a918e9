/*
 * Groups one employee's current and archived offers with a count of written-off offers.
 */
package com.solralio.core.entity

data class EmployeeDetailStatisticEntity(
        val fullName: String,
        val id: String,
        val position: String,
        val relevantOffers: List<OfferEntity>,
        val archiveOffers: List<OfferEntity>,
        val totalOffersWrittenOff: Int
)
