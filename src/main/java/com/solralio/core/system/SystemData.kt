package com.solralio.core.system

import androidx.annotation.StringRes
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Locale, time zone and strings of the device, for the layers that don't touch Android.
 */
interface SystemData {
    val currentTimeZone: TimeZone
    fun getUtcTimezone(): TimeZone
    fun getCurrentCalendar(timeZone: TimeZone): Calendar
    fun getCurrentCountry(locale: Locale): String?
    fun getCurrentLocale(): Locale
    fun setMCurrentLocale(locale: Locale)
    fun getString(@StringRes id: Int): String
    fun getTimezoneOffset(unit: TimeUnit): Long
}
