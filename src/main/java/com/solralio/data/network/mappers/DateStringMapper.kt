/*
 * Converts DateEntity values to and from "yyyy-MM-dd HH:mm:ss" text, either as is or shifted by
 * the device timezone offset from SystemData; mapToUtc and reverseMap shift in opposite
 * directions.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.DateEntity
import com.solralio.core.entity.toDateEntityWithoutFormatting
import com.solralio.core.system.SystemData
import com.solralio.core.tools.Mapper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DateStringMapper @Inject constructor(
    private val systemData: SystemData
) : Mapper<String, DateEntity>() {

    override fun map(from: DateEntity, params: Any?): String {
        return DATE_FORMAT.format(from.dateInMillis)
    }

    fun mapToUtc(from: DateEntity): String {
        // With an offset of +3 hours, a local 15:00 is written as 12:00.
        return DATE_FORMAT.format(from.dateInMillis - systemData.getTimezoneOffset(TimeUnit.MILLISECONDS))
    }

    override fun reverseMap(to: String): DateEntity {
        return Calendar.getInstance().apply {
            // parse throws ParseException when the text does not fit the pattern.
            time = DATE_FORMAT.parse(to)
            timeInMillis += systemData.getTimezoneOffset(TimeUnit.MILLISECONDS)
        }.toDateEntityWithoutFormatting()
    }

    companion object {
        // A new formatter is created on every access
        private val DATE_FORMAT: SimpleDateFormat
            get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    }
}
