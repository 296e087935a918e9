/*
 * Implements PlacesApiClient on top of PlacesService and turns each Retrofit response into domain
 * types through the injected mappers. Place search maps a list of responses, and place lookup maps
 * the details response to a LatLon. The time-zone call reads a single number straight from the raw
 * JSON.
 */
package com.solralio.data.network.clients.places

import com.solralio.core.domain.places.PlacesApiClient
import com.solralio.core.entity.LatLon
import com.solralio.core.entity.PlaceEntity
import com.solralio.data.network.mappers.LocationMapper
import com.solralio.data.network.mappers.PlaceMapper

import io.reactivex.Single

import javax.inject.Inject

class PlacesApiClientImpl @Inject constructor(
        private val placesService: PlacesService,
        private val placeMapper: PlaceMapper,
        private val locationMapper: LocationMapper
) : PlacesApiClient {


    override fun getPlaces(query: String, apiKey: String, local: String): Single<List<PlaceEntity>> {
        // types is always passed empty, and local is sent as the language parameter.
        return placesService.findPlaces(query, apiKey, "", local).map { placeMapper.mapList(it) }
    }

    override fun getPlaceLocation(placeId: String, apiKey: String): Single<LatLon> {
        return placesService.getPlaceDetail(placeId, apiKey).map { locationMapper.map(it, Unit) }
    }

    override fun getTimeZoneRawOffset(latLon: LatLon, apiKey: String): Single<Int> {
        // The location is sent as "lat,lon", so lat 52.5 and lon 13.4 give "52.5,13.4". If
        // rawOffset is absent, the lookup yields null, asInt throws, and map turns that into an
        // error on the Single.
        return placesService
                .getTimeZone("${latLon.lat},${latLon.lon}", apiKey)
                .map { it["rawOffset"].asInt }
    }

}
