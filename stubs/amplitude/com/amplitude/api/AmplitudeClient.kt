// Stand-in for com.amplitude.api.AmplitudeClient (com.amplitude:android-sdk), which no registry serves.
// Only the members the analytics code calls. Nothing is sent anywhere: events and user properties are
// written to Logcat.
package com.amplitude.api

import android.app.Application
import android.content.Context
import android.util.Log
import org.json.JSONObject

class AmplitudeClient {

    var userId: String? = null

    fun initialize(context: Context, apiKey: String): AmplitudeClient = this

    fun enableForegroundTracking(app: Application): AmplitudeClient = this

    fun trackSessionEvents(trackingSessionEvents: Boolean): AmplitudeClient = this

    fun logEvent(eventType: String) = logEvent(eventType, null)

    fun logEvent(eventType: String, eventProperties: JSONObject?) {
        Log.d(TAG, "event $eventType ${eventProperties ?: ""} (user $userId)")
    }

    fun identify(identify: Identify) {
        Log.d(TAG, "identify ${identify.userPropertiesOperations} (user $userId)")
    }

    private companion object {
        const val TAG = "Amplitude"
    }
}
