/*
 * Describes one day's working hours as a selectable list item that supports diffing. Items match
 * by day number, and contents match through the custom equals. Start and end times are mutable,
 * and the initial values and optional copies are kept alongside them.
 */
package com.solralio.core.entity

import com.solralio.core.tools.DiffEntity
import com.solralio.core.tools.Selectable

data class ScheduleEntity(
        val day: Int,
        val dayCalendar: Int,
        val dayFormatted: String,
        val dayFormattedShort: String,
        var timeStart: TimeEntity,
        var timeEnd: TimeEntity,
        var initialTimeStart: TimeEntity,
        var initialTimeEnd: TimeEntity,
        override var isSelected: Boolean = false,
        val isToday: Boolean,
        val dayOff: Boolean = false,
        var isAllDayLongTurnedOn: Boolean,
        var timeStartCopy: TimeEntity? = null,
        var timeEndCopy: TimeEntity? = null
) : Selectable, DiffEntity<ScheduleEntity> {

    /**
     * Open state comes from selection, so selecting a day also marks it open.
     */
    val isOpen: Boolean get() = isSelected

    /**
     * Identity for diffing is the day number alone, so two entries for the same day count as the
     * same item.
     */
    override fun areItemsTheSame(target: ScheduleEntity): Boolean {
        return day == target.day
    }

    /**
     * Delegates to the custom equals, so a change only in formatted labels or isToday is not
     * reported as a content change.
     */
    override fun areContentsTheSame(target: ScheduleEntity): Boolean {
        return this == target
    }

    // Compares only the schedule state; formatted labels, isToday and the time copies are ignored.
    override fun equals(other: Any?): Boolean {
        return other is ScheduleEntity
                && day == other.day
                && dayCalendar == other.dayCalendar
                && timeStart == other.timeStart
                && timeEnd == other.timeEnd
                && isSelected == other.isSelected
                && dayOff == other.dayOff
                && isAllDayLongTurnedOn == other.isAllDayLongTurnedOn
                && initialTimeStart == other.initialTimeStart
                && initialTimeEnd == other.initialTimeEnd
    }

    /**
     * A match in either pair is enough: equal current start and end times count, and so do equal
     * initial start and end times.
     */
    fun isAllDayLong(): Boolean {
        return timeStart == timeEnd || initialTimeStart == initialTimeEnd
    }
}
