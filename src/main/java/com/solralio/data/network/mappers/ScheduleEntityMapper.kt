/*
 * Builds a ScheduleEntity for one weekday from a ScheduleResponse. The day number drives two
 * things: a Calendar whose DAY_OF_WEEK gives the long and short localized day names, and the
 * CALENDAR_DAYS lookup. Each of the four time strings goes through parseInitialTime, which accepts
 * "HH:mm" or "HH:mm:ss", keeps only hours and minutes and applies no timezone shift.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.ScheduleEntity
import com.solralio.core.entity.TimeEntity
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.system.SystemData
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.ScheduleResponse
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoField

class ScheduleEntityMapper @Inject constructor(
    private val systemData: SystemData,
    private val languagePersistent: LanguagePersistent
) : Mapper<ScheduleEntity, ScheduleResponse>() {

    /**
     * Built once with the locale that is current at construction, so a later language change does
     * not reach this formatter, though map reads the locale again for the day names.
     */
    private val formatter: DateTimeFormatter = DateTimeFormatterBuilder()
        .parseCaseInsensitive()
        .appendPattern("HH:mm")
        .toFormatter(languagePersistent.getCurrentLocale())

    override fun map(from: ScheduleResponse, params: Any?): ScheduleEntity {

        // A null day sets DAY_OF_WEEK to 0 without the +1, while day 1 becomes 2, which is
        // Calendar.MONDAY and matches CALENDAR_DAYS.
        val calendar = Calendar.getInstance(languagePersistent.getCurrentLocale()).apply {
            //+1 becouse in UI Sunday=1
            set(Calendar.DAY_OF_WEEK, from.day?.plus(1) ?: 0)
        }

        // A missing time becomes an empty string, which LocalTime.parse rejects, so map throws
        // DateTimeParseException instead of using a default.
        val originalStart = parseInitialTime(from.start.orEmpty())
        val originalEnd = parseInitialTime(from.end.orEmpty())
        val initialStart = parseInitialTime(from.initialStart.orEmpty())
        val initialEnd = parseInitialTime(from.initialEnd.orEmpty())

        // dayCalendar goes through CALENDAR_DAYS, so 0, null or an unknown value becomes 0. day
        // carries the raw day number. dayOff is true only when day_off is true, and isSelected
        // (open) only when it is false; null gives neither. Equal start and end times, such
        // as 00:00 and 00:00, mark the day as working all day.
        return ScheduleEntity(
            day = from.day ?: 0,
            dayCalendar = CALENDAR_DAYS.getOrElse(from.day ?: 0, { 0 }),
            dayFormatted = calendar.getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.LONG,
                languagePersistent.getCurrentLocale()
            ).capitalize(),
            dayFormattedShort = calendar.getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.SHORT,
                languagePersistent.getCurrentLocale()
            ).capitalize(),
            timeStart = originalStart,
            timeEnd = originalEnd,
            initialTimeStart = initialStart,
            initialTimeEnd = initialEnd,
            isSelected = from.dayOff == false,
            isToday = false,
            dayOff = from.dayOff ?: false,
            isAllDayLongTurnedOn = originalStart == originalEnd
        )
    }

    /**
     * Parses "HH:mm" and adds SystemData's offset in seconds; LocalTime wraps past midnight, so
     * 23:30 plus 3600 seconds gives 00:30.
     */
    private fun parseTimestamp(time: String): TimeEntity {

        val localTime = LocalTime.parse(time, formatter)
            .plusSeconds(systemData.getTimezoneOffset(TimeUnit.SECONDS))

        return TimeEntity(
            hours = localTime.get(ChronoField.HOUR_OF_DAY),
            minutes = localTime.get(ChronoField.MINUTE_OF_HOUR),
            "",
            ""
        )
    }

    private fun parseInitialTime(time: String): TimeEntity {

        // Drops seconds from "HH:mm:ss" values
        val localTime = LocalTime.parse(
            if (time.split(":").let { it.size > 2 }) {
                // Only the first two parts are kept, so "09:30:00" becomes "09:30" and anything
                // after the second colon is dropped.
                time.split(":").let { "${it[0]}:${it[1]}" }
            } else {
                time
            }, formatter
        )

        return TimeEntity(
            hours = localTime.get(ChronoField.HOUR_OF_DAY),
            minutes = localTime.get(ChronoField.MINUTE_OF_HOUR),
            "",
            ""
        )
    }

    companion object {
        /**
         * Maps the Monday-first day numbers 1 to 7 to Calendar constants, so 7 gives
         * Calendar.SUNDAY.
         */
        private val CALENDAR_DAYS = mapOf(
            1 to Calendar.MONDAY,
            2 to Calendar.TUESDAY,
            3 to Calendar.WEDNESDAY,
            4 to Calendar.THURSDAY,
            5 to Calendar.FRIDAY,
            6 to Calendar.SATURDAY,
            7 to Calendar.SUNDAY
        )
    }
}
