/*
 * Holds an address, place id, location and UTC raw offset.
 */
package com.solralio.core.entity

data class PlaceEntity(
        val address: String,
        val placeId: String,
        val location: LatLon,
        val utcRawOffsett: Int
)
