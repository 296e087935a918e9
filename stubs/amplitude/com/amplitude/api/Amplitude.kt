// Stand-in for com.amplitude.api.Amplitude (com.amplitude:android-sdk), which no registry serves.
// Only getInstance(), which the analytics code calls; events stay on the device (see AmplitudeClient).
package com.amplitude.api

object Amplitude {

    private val instance = AmplitudeClient()

    @JvmStatic
    fun getInstance(): AmplitudeClient = instance
}
