/*
 * Formats a branch's opening state, missing schedule and distance into localized strings from
 * resources.
 */
package com.solralio.data.common

import com.solralio.core.domain.common.CommonBranchResources
import com.solralio.core.entity.ScheduleEntity
import com.solralio.core.entity.TimeEntity
import com.solralio.data.repo.R
import com.solralio.di.App
import javax.inject.Inject

@Suppress("PrivatePropertyName")
class CommonBranchResourcesImpl @Inject constructor(
        private val app: App
) : CommonBranchResources {

    companion object {
        /**
         * Metres per kilometre, used both as the km threshold and as the divisor.
         */
        private const val DISTANCE_KM = 1000
    }

    override fun getOpenTimeFormattedMessage(time: TimeEntity): String {
        return app.resources().getString(R.string.common_branch_open_unit, time.hours, time.minutes)
    }

    override fun getClosedTimeMessage(scheduleEntity: ScheduleEntity?): String {
        // With a schedule, the message takes its short day name and the hours and minutes of
        // initialTimeStart. A null schedule falls back to the message that takes no arguments.
        return scheduleEntity?.let {
            app.resources().getString(R.string.common_branch_closed,
                    it.dayFormattedShort,
                    it.initialTimeStart.hours,
                    it.initialTimeStart.minutes)

        } ?: app.resources().getString(R.string.common_branch_closed_no_arguments)
    }

    override fun getFormattedDistanceMessage(distance: Int): String {
        // Integer division truncates: 1999 shows as 1 km, 1000 exactly is 1 km, and 999 stays in
        // metres.
        return if (distance >= DISTANCE_KM) {
            app.resources().getString(R.string.common_branch_distance_km, distance / DISTANCE_KM)
        } else {
            app.resources().getString(R.string.common_branch_distance_m, distance)
        }
    }

    override fun getScheduleWasNotDefined(): String {
        return app.resources().getString(R.string.schedule_is_not_defined)
    }
}
