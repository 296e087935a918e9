/*
 * Bundles a moment in milliseconds with its calendar fields, and builds one from a Calendar.
 */
package com.solralio.core.entity

import java.util.Calendar
import java.util.Date

data class DateEntity(
        var dateInMillis: Long,
        val dateFormatted: String,
        val year: Int,
        val month: Int,
        val dayOfMonth: Int
)

// Falls back to the current time when there is no date
val DateEntity?.dateInMillisSafe: Long
    get() = this?.dateInMillis ?: Date().time

/**
 * Advances the receiver Calendar itself only for a positive dayShift; zero or negative shifts
 * leave the date unchanged.
 */
fun Calendar.toDateEntityWithoutFormatting(dayShift: Int = 0): DateEntity {
    if (dayShift > 0) {
        add(Calendar.DAY_OF_MONTH, dayShift)
    }

    // Month comes from Calendar.MONTH, so it is zero-based: January is 0.
    return DateEntity(
            dateInMillis = timeInMillis,
            dateFormatted = "",
            year = get(Calendar.YEAR),
            month = get(Calendar.MONTH),
            dayOfMonth = get(Calendar.DAY_OF_MONTH)
    )
}
