/*
 * Builds a week of weekday schedule entries for a branch and turns their days and times into
 * display text. getSchedulers makes seven entries running Monday to Sunday, each with the default
 * hours. addFormatting rebuilds the texts of existing entries for another locale. Both defer their
 * work into a Single that runs on the io scheduler, and both go through getScheduleTimeEntity and
 * createScheduleEntity. convertScheduleTime and formatSchedule format single values synchronously,
 * using the application context's strings.
 */
package com.solralio.data.owner.branch

import com.solralio.core.domain.owner.branches.OwnerBranchScheduleModel
import com.solralio.core.entity.ScheduleEntity
import com.solralio.core.entity.TimeEntity
import com.solralio.core.system.SystemData
import com.solralio.data.repo.R
import com.solralio.di.App
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class OwnerBranchScheduleModelImpl @Inject constructor(
    private val app: App,
    private val systemData: SystemData
) : OwnerBranchScheduleModel {

    companion object {
        private const val DAYS_COUNT: Int = 7
        /**
         * This order sets the day numbering: day n takes DAYS[n - 1], so day 1 is Calendar.MONDAY
         * and day 7 is Calendar.SUNDAY, whatever the locale's first day of the week.
         */
        private val DAYS: Array<Int> = arrayOf(
            Calendar.MONDAY,
            Calendar.TUESDAY,
            Calendar.WEDNESDAY,
            Calendar.THURSDAY,
            Calendar.FRIDAY,
            Calendar.SATURDAY,
            Calendar.SUNDAY
        )

        /**
         * Default hours on a 24-hour clock, paired with MIN_START minutes: every generated day
         * starts at 9:00 and ends at 21:00.
         */
        private const val TIME_START: Int = 9
        private const val TIME_END: Int = 21
        private const val MIN_START: Int = 0
    }

    override fun getSchedulers(): Single<List<ScheduleEntity>> {
        // The body runs only on subscription, so the locale and today's weekday are read at that
        // point, not when the Single is created.
        return Single.fromCallable<List<ScheduleEntity>> {
            val locale = systemData.getCurrentLocale()
            val calendar = Calendar.getInstance(locale)
            val schedules = mutableListOf<ScheduleEntity>()
            // Read before the loop changes the calendar's weekday, so it keeps the real current
            // weekday as a Calendar constant.
            val today = calendar[Calendar.DAY_OF_WEEK]
            val timeStart = getScheduleTimeEntity(TIME_START, MIN_START, R.string.schedule_time_format_from)
            val timeEnd = getScheduleTimeEntity(TIME_END, MIN_START, R.string.schedule_time_format_to)

            for (day in 1..DAYS_COUNT) {
                // Setting DAY_OF_WEEK moves the calendar to that weekday, so createScheduleEntity
                // reads the display names of the intended day.
                calendar.set(Calendar.DAY_OF_WEEK, DAYS[day - 1])
                // Each entry gets its own copy of the start and end times instead of sharing the
                // two instances built above.
                schedules.add(
                    createScheduleEntity(
                        calendar = calendar,
                        locale = locale,
                        day = day,
                        timeStart = timeStart.copy(),
                        timeEnd = timeEnd.copy(),
                        selected = false,
                        todayDayCalendar = today
                    )
                )
                calendar.add(Calendar.DAY_OF_WEEK, 1)
            }
            schedules
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Builds a TimeEntity for a picked time. time always uses the short pattern, and timeFormatted
     * uses the "from" or "to" pattern chosen by isStartTime; for example, 9, 5, true fills both
     * patterns with 9 and 5.
     */
    override fun convertScheduleTime(
        hourOfDay: Int,
        minute: Int,
        isStartTime: Boolean
    ): TimeEntity {
        val context = app.applicationContext()
        val formattedTime = context.getString(R.string.schedule_time, hourOfDay, minute)
        return TimeEntity(
            hours = hourOfDay,
            minutes = minute,
            time = formattedTime,
            timeFormatted = context.getString(
                if (isStartTime) R.string.schedule_time_format_from
                else R.string.schedule_time_format_to,
                hourOfDay,
                minute
            )
        )
    }

    /**
     * Reads initialTimeStart and initialTimeEnd, not timeStart and timeEnd, so the text shows the
     * initial times even if the current ones differ. The short day name is capitalized before the
     * four numbers fill schedule_format.
     */
    override fun formatSchedule(enity: ScheduleEntity): String {
        return app.applicationContext().getString(
            R.string.schedule_format,
            enity.dayFormattedShort.capitalize(),
            enity.initialTimeStart.hours,
            enity.initialTimeStart.minutes,
            enity.initialTimeEnd.hours,
            enity.initialTimeEnd.minutes
        )
    }

    /**
     * Rebuilds the display texts for the given locale. day, dayCalendar and isSelected are kept,
     * timeStart and timeEnd are reset to the initial times.
     */
    override fun addFormatting(
        entities: List<ScheduleEntity>,
        locale: Locale
    ): Single<List<ScheduleEntity>> {
        return Single.fromCallable<List<ScheduleEntity>> {
            // The calendar uses the target locale, so day names come out in that language. today
            // is read before any weekday is set on it.
            val calendar = Calendar.getInstance(locale)
            val today = calendar[Calendar.DAY_OF_WEEK]
            // The output keeps the input order and size, and an empty input gives an empty list.
            entities.mapTo(ArrayList(entities.size)) { entity ->

                val timeStart = getScheduleTimeEntity(
                    hours = entity.initialTimeStart.hours,
                    minute = entity.initialTimeStart.minutes,
                    timeFormat = R.string.schedule_time_format_from
                )

                val timeEnd = getScheduleTimeEntity(
                    hours = entity.initialTimeEnd.hours,
                    minute = entity.initialTimeEnd.minutes,
                    timeFormat = R.string.schedule_time_format_to
                )

                // The weekday comes from the stored dayCalendar, not from day, so each entry keeps
                // both its numbering and its weekday.
                calendar.set(Calendar.DAY_OF_WEEK, entity.dayCalendar)
                createScheduleEntity(
                    calendar = calendar,
                    locale = locale,
                    day = entity.day,
                    timeStart = timeStart,
                    timeEnd = timeEnd,
                    selected = entity.isSelected,
                    todayDayCalendar = today
                )
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * time always uses the short pattern; timeFormat selects only the long form.
     */
    private fun getScheduleTimeEntity(
        hours: Int,
        minute: Int = 0,
        timeFormat: Int
    ): TimeEntity {
        // minute defaults to 0, but every call in this class passes it explicitly.
        val context = app.applicationContext()
        return TimeEntity(
            hours = hours,
            minutes = minute,
            time = context.getString(R.string.schedule_time, hours, minute),
            timeFormatted = context.getString(timeFormat, hours, minute)
        )
    }

    /**
     * Start and end also become the initial times. isToday compares Calendar weekday constants,
     * and isAllDayLongTurnedOn compares start and end by equality, e.g. 9:00 and 21:00 gives false.
     */
    private fun createScheduleEntity(
        calendar: Calendar,
        locale: Locale,
        day: Int,
        timeStart: TimeEntity,
        timeEnd: TimeEntity,
        selected: Boolean,
        todayDayCalendar: Int
    ): ScheduleEntity {
        // Both names come from the calendar's current weekday, so callers must set DAY_OF_WEEK
        // before calling.
        val dayFormatted: String = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, locale)
        val dayFormattedShort: String = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, locale)
        val dayCalendar: Int = calendar[Calendar.DAY_OF_WEEK]

        val isToday = todayDayCalendar == dayCalendar
        val isSameTime: Boolean = timeStart == timeEnd


        return ScheduleEntity(
            day = day,
            dayCalendar = dayCalendar,
            dayFormatted = dayFormatted,
            dayFormattedShort = dayFormattedShort,
            timeStart = timeStart,
            timeEnd = timeEnd,
            initialTimeStart = timeStart,
            initialTimeEnd = timeEnd,
            isSelected = selected,
            isToday = isToday,
            isAllDayLongTurnedOn = isSameTime
        )
    }
}
