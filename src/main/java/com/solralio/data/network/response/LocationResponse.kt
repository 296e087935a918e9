/*
 * Holds coordinates and an integer UTC offset under their literal property names.
 */
package com.solralio.data.network.response

data class LocationResponse(
  val lat: Double,
  val lon: Double,
  val utcOffset: Int
)
