/*
 * Groups two Logger.Printer implementations that forward each Logger call to an external logging
 * library. Crashlytics writes the message as a log line and also records the throwable as a
 * non-fatal exception, but only for WARN and ERROR. Timber hands the priority, throwable and
 * message to Timber under the given tag for every priority.
 */
package com.solralio.smap

import android.util.Log.DEBUG
import android.util.Log.ERROR
import android.util.Log.INFO
import android.util.Log.VERBOSE
import android.util.Log.WARN
import com.solralio.core.tools.Logger

interface LoggerPrinter {

    class Crashlytics : Logger.Printer {
        override fun log(priority: Int, tag: String, message: String, t: Throwable?) {
            // For VERBOSE, DEBUG, INFO and unknown priorities, t is dropped and only the message
            // line is kept.
            when (priority) {
                VERBOSE -> com.crashlytics.android.Crashlytics.log(VERBOSE, tag, message)
                DEBUG -> com.crashlytics.android.Crashlytics.log(DEBUG, tag, message)
                INFO -> com.crashlytics.android.Crashlytics.log(INFO, tag, message)
                WARN -> {
                    com.crashlytics.android.Crashlytics.log(WARN, tag, message)
                    if (t != null) {
                        com.crashlytics.android.Crashlytics.logException(t)
                    }
                }
                ERROR -> {
                    com.crashlytics.android.Crashlytics.log(ERROR, tag, message)
                    if (t != null) {
                        com.crashlytics.android.Crashlytics.logException(t)
                    }
                }
                else -> com.crashlytics.android.Crashlytics.log(priority, tag, message)
            }
        }

    }


    class Timber : Logger.Printer {
        override fun log(priority: Int, tag: String, message: String, t: Throwable?) {
            // Every branch makes the same call with its own priority, so unknown priorities pass
            // through unchanged along with t.
            when (priority) {
                VERBOSE -> timber.log.Timber.tag(tag).log(VERBOSE, t, message)
                DEBUG -> timber.log.Timber.tag(tag).log(DEBUG, t, message)
                INFO -> timber.log.Timber.tag(tag).log(INFO, t, message)
                WARN -> timber.log.Timber.tag(tag).log(WARN, t, message)
                ERROR -> timber.log.Timber.tag(tag).log(ERROR, t, message)
                else -> timber.log.Timber.tag(tag).log(priority, t, message)
            }
        }
    }

}
