/*
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp string into a RelativeTime that holds the shifted epoch
 * millis and a short "how long ago" text. The string is parsed in the default time zone and then
 * shifted by SystemData's offset. The whole days elapsed pick the text: platform relative text up
 * to a week, string resources for weeks and months, then counts of calendar years. Null or
 * unparseable input gives RelativeTime(0, "").
 */
package com.solralio.data.network.mappers

import android.text.format.DateUtils
import com.solralio.core.entity.RelativeTime
import com.solralio.core.system.SystemData
import com.solralio.core.tools.Logger
import com.solralio.core.tools.Mapper
import com.solralio.data.network.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RelativeTimeMapper @Inject constructor(
    private val systemData: SystemData
) : Mapper<RelativeTime, String?>() {

    override fun map(from: String?, params: Any?): RelativeTime {
        from ?: return emptyRelativeTime()

        val now = System.currentTimeMillis()

        val nowDateAndTime = try {
            dateFormat.parse(from).time + systemData.getTimezoneOffset(TimeUnit.MILLISECONDS)
        } catch (e: Throwable) {
            Logger.e("Failed to parse time", e)
            return emptyRelativeTime()
        }

        val nowCalendar = Calendar.getInstance().apply { timeInMillis = now }
        val nowDateAndTimeCalendar = Calendar.getInstance().apply { timeInMillis = nowDateAndTime }
        // toDays truncates, so 6 days 23 hours counts as 6, and a time less than a day in the
        // future counts as 0.
        val diffInDays = TimeUnit.MILLISECONDS.toDays(now - nowDateAndTime)

        // The ranges share their end points and the first match wins, so day 7 still gets relative
        // text and day 13 gets week_ago.
        val isInTimeRanges = { start: Long, end: Long -> start <= diffInDays && end >= diffInDays }


        val time: CharSequence = when {
            isInTimeRanges(0L, 7L) -> DateUtils.getRelativeTimeSpanString(nowDateAndTime, now, 0L, 0)
            isInTimeRanges(7L, 13L) -> systemData.getString(R.string.week_ago)
            isInTimeRanges(13L, 21L) -> systemData.getString(R.string.weeks_ago_2)
            isInTimeRanges(21L, 28L) -> systemData.getString(R.string.weeks_ago_3)
            isInTimeRanges(28L, 60L) -> systemData.getString(R.string.month_ago)
            // Months are whole 30-day blocks, e.g. 95 days gives "3" followed by month_ago_2.
            isInTimeRanges(60L, 365L) -> "${diffInDays / 30} ${systemData.getString(R.string.month_ago_2)}"
            else -> {
                val nowYear = nowCalendar[Calendar.YEAR]
                val year = nowDateAndTimeCalendar[Calendar.YEAR]
                // Compares calendar years, not elapsed days: 1 uses year_ago_1, 2 to 5 use
                // year_ago_2, and anything else uses year_ago_3.
                when (val yearsAgo = nowYear - year) {
                    1 -> systemData.getString(R.string.year_ago_1)
                    in 1..5 -> "$yearsAgo ${systemData.getString(R.string.year_ago_2)}"
                    else -> "$yearsAgo ${systemData.getString(R.string.year_ago_3)}"
                }
            }
        }

        return RelativeTime(nowDateAndTime, time.toString())
    }

    private fun emptyRelativeTime(): RelativeTime {
        return RelativeTime(0, "")
    }

    companion object {
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    }
}
