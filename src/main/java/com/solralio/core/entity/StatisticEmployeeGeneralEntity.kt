/*
 * Holds one employee's statistics row with position, full name and written-off offer count.
 */
package com.solralio.core.entity

data class StatisticEmployeeGeneralEntity(
        val id: String,
        val position: String,
        val fullName: String,
        val totalOffersWrittenOff: Int
)
