// Stand-in for com.crashlytics.android.Crashlytics (com.crashlytics.sdk.android:crashlytics), which no
// registry serves. Only the two static calls smap/LoggerPrinter.kt makes; both write to Logcat.
package com.crashlytics.android

import android.util.Log

class Crashlytics {

    companion object {
        private const val TAG = "Crashlytics"

        @JvmStatic
        fun log(priority: Int, tag: String, msg: String) {
            Log.println(priority, tag, msg)
        }

        @JvmStatic
        fun logException(throwable: Throwable) {
            Log.e(TAG, throwable.message.orEmpty(), throwable)
        }
    }
}
