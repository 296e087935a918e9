/*
 * Schedule entry serialized by Gson; every field defaults to null, and Gson by default omits null
 * fields, so callers send only the fields they set.
 */
package com.solralio.data.network.request

import com.google.gson.annotations.SerializedName

data class ScheduleRequest(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("start")
        val start: String? = null,
        @SerializedName("end")
        val end: String? = null,
        @SerializedName("initial_start")
        val initialStart: String? = null,
        @SerializedName("initial_end")
        val initialEnd: String? = null,
        @SerializedName("day_off")
        val dayOff: Int? = null,
        @SerializedName("day")
        val day: Int? = null
)
