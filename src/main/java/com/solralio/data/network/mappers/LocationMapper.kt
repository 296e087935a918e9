/*
 * Copies a location response's latitude and longitude into a LatLon as they are, with no defaults
 * or conversion.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.LatLon
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.LocationResponse
import javax.inject.Inject

class LocationMapper @Inject constructor() : Mapper<LatLon, LocationResponse>() {

    override fun map(from: LocationResponse, params: Any?): LatLon {
        return LatLon(from.lat, from.lon)
    }
}
