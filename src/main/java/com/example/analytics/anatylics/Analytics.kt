/*
 * Wraps the Amplitude, Facebook app events and Firebase Analytics SDKs in one process-wide object
 * that other code calls to record events and user identity. init must run first: it starts
 * Amplitude and fills both lateinit loggers, and any Facebook or Firebase call before it throws
 * UninitializedPropertyAccessException. Every method first checks isDebug and returns without
 * touching an SDK when it is true.
 */
package com.example.analytics.anatylics

import android.app.Application
import android.os.Bundle

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.facebook.appevents.AppEventsConstants
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

import org.json.JSONObject

object Analytics {

    /**
     * Read on every call; the getter returns false, so each method below goes on to the SDKs.
     */
    private val isDebug: Boolean
        get() = false

    private lateinit var fbLogger: AppEventsLogger

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    fun init(app: Application, apiKey: String) {
        if (isDebug) return
        // Sets up the shared Amplitude instance that the other methods reach through
        // getInstance().
        Amplitude.getInstance().initialize(app.applicationContext, apiKey)
            .enableForegroundTracking(app)
        // The SDK's init provider runs before Application.onCreate on a device, but not under Robolectric
        FacebookSdk.sdkInitialize(app.applicationContext)
        fbLogger = AppEventsLogger.newLogger(app.applicationContext)
        firebaseAnalytics = FirebaseAnalytics.getInstance(app.applicationContext)
    }

    /**
     * Turns on session start and end events on the shared Amplitude instance.
     */
    fun startTrackSession() {
        if (isDebug) return
        Amplitude.getInstance()
            .trackSessionEvents(true)
    }

    internal fun logEvent(event: String, json: JSONObject? = null) {
        if (isDebug) return
        if (json == null) {
            Amplitude.getInstance().logEvent(event)
        } else {
            Amplitude.getInstance().logEvent(event, json)
        }

        // Builds "event: json" for log, with an empty tail when json is null, e.g. "open: ".
        log("$event: ${json?.toString() ?: ""}")
    }

    internal fun logFbEvent(event: String) {
        if (isDebug) return
        fbLogger.logEvent(event)
    }

    internal fun logFbRegistration() {
        if (isDebug) return
        fbLogger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION)
    }

    internal fun logFirebaseRegistration(registerMethod: String) {
        if (isDebug) return
        val bundle = Bundle()
        bundle.putString("method", registerMethod)
        // Sends Firebase's "sign_up" event with its "method" parameter set to registerMethod.
        firebaseAnalytics.logEvent("sign_up", bundle)
    }

    internal fun logFirebaseEvent(event: String) {
        if (isDebug) return
        firebaseAnalytics.logEvent(event, null)
    }

    internal fun identify(identify: Identify) {
        if (isDebug) return
        Amplitude.getInstance().identify(identify)
    }

    internal fun setUserId(id: String?) {
        if (isDebug) return
        Amplitude.getInstance().userId = id
    }
}
