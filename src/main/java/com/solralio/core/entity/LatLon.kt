/*
 * Pairs latitude and longitude, each defaulting to 0.0 when omitted.
 */
package com.solralio.core.entity

data class LatLon(
        val lat: Double = 0.0,
        val lon: Double = 0.0
)
