/*
 * Clock time whose ordering and equality use only hours and minutes, ignoring both text fields.
 */
package com.solralio.core.entity

data class TimeEntity(
    val hours: Int,
    val minutes: Int,
    val time: String,
    val timeFormatted: String
) : Comparable<TimeEntity> {
    /**
     * Example: 00:10 against 23:50 maps to 24 versus 23 and returns 1; equal hours fall through to
     * comparing minutes.
     */
    override fun compareTo(other: TimeEntity): Int {
        // Midnight (hour 0) is ordered after every other hour of the day
        val timeHours = if (hours == 0) 24 else hours
        val otherHours = if (other.hours == 0) 24 else other.hours
        return when {
            timeHours == otherHours && minutes == other.minutes -> 0
            timeHours > otherHours -> 1
            timeHours == otherHours && minutes > other.minutes -> 1
            else -> -1
        }
    }

    override fun equals(other: Any?): Boolean = other is TimeEntity &&
            hours == other.hours &&
            minutes == other.minutes

    override fun hashCode(): Int = 31 * hours + minutes
}
