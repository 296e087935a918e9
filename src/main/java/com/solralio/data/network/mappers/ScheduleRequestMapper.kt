/*
 * Converts a ScheduleEntity into a ScheduleRequest. Every request time comes from the entity's
 * initial times and is formatted as "HH:mm:ss" with the seconds always 00. Start and end are
 * shifted back by the offset in params, while initialStart and initialEnd are not shifted.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.ScheduleEntity
import com.solralio.core.entity.TimeEntity
import com.solralio.core.system.SystemData
import com.solralio.core.tools.Mapper
import com.solralio.data.network.request.ScheduleRequest
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder

class ScheduleRequestMapper @Inject constructor(
    private val systemData: SystemData
) : Mapper<ScheduleRequest, ScheduleEntity>() {

    private val formatter: DateTimeFormatter = DateTimeFormatterBuilder()
        .parseCaseInsensitive()
        .appendPattern("HH:mm:ss")
        .toFormatter(Locale.US)

    override fun map(from: ScheduleEntity, params: Any?): ScheduleRequest {

        // params must be a non-null Int that holds seconds, and anything else makes the cast
        // throw.
        val offset = params as Int

        return ScheduleRequest(
            id = null,
            start = from.initialTimeStart.timeFormat(offset),
            end = from.initialTimeEnd.timeFormat(offset),
            initialStart = from.initialTimeStart.timeFormat(),
            initialEnd = from.initialTimeEnd.timeFormat(),
            dayOff = if (from.isSelected.not()) 1 else 0,
            day = from.day
        )
    }

    /**
     * The subtraction wraps past midnight, e.g. 01:00 with offset 7200 gives "23:00:00", and a
     * null offset leaves the time unchanged.
     */
    private fun TimeEntity.timeFormat(timezoneOffset: Int? = null) =
        (LocalTime.of(hours, minutes).run {
            timezoneOffset?.let { offset -> minusSeconds(offset.toLong()) } ?: this
        })
            .format(formatter)
}
