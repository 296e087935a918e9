package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * One day of a branch schedule, with the same keys as ScheduleRequest. Times are "HH:mm" or
 * "HH:mm:ss".
 */
data class ScheduleResponse(
    @SerializedName("day")
    val day: Int? = null,
    @SerializedName("start")
    val start: String? = null,
    @SerializedName("end")
    val end: String? = null,
    @SerializedName("initial_start")
    val initialStart: String? = null,
    @SerializedName("initial_end")
    val initialEnd: String? = null,
    @SerializedName("day_off")
    val dayOff: Boolean? = null
)
