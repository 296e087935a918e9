/*
 * Declares place lookup by query and local, resolution of a place id to coordinates, and retrieval
 * of coordinates' time-zone raw offset, each call needing an apiKey.
 */
package com.solralio.core.domain.places

import com.solralio.core.entity.LatLon
import com.solralio.core.entity.PlaceEntity
import io.reactivex.Single

interface PlacesApiClient {
    fun getPlaces(query: String, apiKey: String, local: String): Single<List<PlaceEntity>>
    fun getPlaceLocation(placeId: String, apiKey: String): Single<LatLon>
    fun getTimeZoneRawOffset(latLon: LatLon, apiKey: String): Single<Int>
}
