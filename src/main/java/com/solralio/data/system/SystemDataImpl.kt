package com.solralio.data.system

import android.content.Context
import android.content.res.Resources
import android.telephony.TelephonyManager
import com.solralio.core.system.SystemData
import com.solralio.di.App
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * SystemData from the application context and resources. The locale starts as the device default
 * and is replaced by setMCurrentLocale.
 */
class SystemDataImpl @Inject constructor(
    private val app: App
) : SystemData {

    private var mCurrentLocale: Locale = Locale.getDefault()

    /**
     * Read on every access, so a changed device time zone is seen at once.
     */
    override val currentTimeZone: TimeZone
        get() = TimeZone.getDefault()

    override fun getUtcTimezone(): TimeZone = TimeZone.getTimeZone("UTC")

    override fun getCurrentCalendar(timeZone: TimeZone): Calendar = Calendar.getInstance(timeZone, mCurrentLocale)

    /**
     * The SIM country, else the network country, else the country of the system's own locale (the app's
     * language setting replaces the default locale with one that has no country), upper-cased with the
     * given locale; null when none is known.
     */
    override fun getCurrentCountry(locale: Locale): String? {
        val telephonyManager = app.applicationContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val country = telephonyManager?.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: telephonyManager?.networkCountryIso?.takeIf { it.isNotEmpty() }
            ?: Resources.getSystem().configuration.locale.country
        return country.takeIf { it.isNotEmpty() }?.toUpperCase(locale)
    }

    override fun getCurrentLocale(): Locale = mCurrentLocale

    override fun setMCurrentLocale(locale: Locale) {
        mCurrentLocale = locale
    }

    override fun getString(id: Int): String = app.resources().getString(id)

    /**
     * The offset of the current time zone from UTC at this moment, daylight saving included.
     */
    override fun getTimezoneOffset(unit: TimeUnit): Long {
        val offsetMillis = currentTimeZone.getOffset(System.currentTimeMillis()).toLong()
        return unit.convert(offsetMillis, TimeUnit.MILLISECONDS)
    }
}
