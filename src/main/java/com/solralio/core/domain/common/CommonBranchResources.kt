/*
 * Declares the text a branch view needs for closed time, an undefined schedule, opening time and
 * distance.
 */
package com.solralio.core.domain.common

import com.solralio.core.entity.ScheduleEntity
import com.solralio.core.entity.TimeEntity

interface CommonBranchResources {
    /**
     * schedule defaults to null, so callers may leave it out.
     */
    fun getClosedTimeMessage(schedule: ScheduleEntity? = null): String
    fun getScheduleWasNotDefined(): String
    fun getOpenTimeFormattedMessage(openingTime: TimeEntity) : String
    fun getFormattedDistanceMessage(distance: Int) : String
}
