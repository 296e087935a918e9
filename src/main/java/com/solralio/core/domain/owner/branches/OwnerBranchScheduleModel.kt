/*
 * Schedule helper contract. It loads the schedule list, formats one entry as text, adds
 * locale-dependent formatting to a list, and converts an hour and minute into a TimeEntity.
 * Loading and formatting a list are Single results; formatting one entry and converting a time are
 * synchronous.
 */
package com.solralio.core.domain.owner.branches

import com.solralio.core.entity.ScheduleEntity
import com.solralio.core.entity.TimeEntity
import io.reactivex.Single
import java.util.Locale

interface OwnerBranchScheduleModel {

    fun getSchedulers(): Single<List<ScheduleEntity>>

    fun formatSchedule(enity: ScheduleEntity): String

    /**
     * Takes an explicit Locale, so the formatted output depends on the caller's choice of locale.
     */
    fun addFormatting(
            entities: List<ScheduleEntity>,
            locale: Locale): Single<List<ScheduleEntity>>

    /**
     * One conversion serves both ends of a time range, and isStartTime picks which end.
     */
    fun convertScheduleTime(hourOfDay: Int, minute: Int, isStartTime: Boolean): TimeEntity

}
