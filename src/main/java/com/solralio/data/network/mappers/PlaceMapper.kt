/*
 * Builds a PlaceEntity with the address taken from description. The location, or its zero default,
 * goes through LocationMapper, and the offset is read from that same location object.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.PlaceEntity
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.LocationResponse
import com.solralio.data.network.response.PlaceResponse
import javax.inject.Inject

class PlaceMapper @Inject constructor(
    private val locationMapper: LocationMapper
) : Mapper<PlaceEntity, PlaceResponse>() {

    override fun map(from: PlaceResponse, params: Any?): PlaceEntity {
        // A missing location maps to 0,0 with no offset, as the autocomplete predictions carry.
        val location = from.location ?: LocationResponse(0.0, 0.0, 0)
        // utcRawOffsett is 0 whenever the response had no location.
        return PlaceEntity(
            address = from.description.orEmpty(),
            placeId = from.placeId.orEmpty(),
            location = locationMapper.map(location, Unit),
            utcRawOffsett = location.utcOffset
        )
    }
}
