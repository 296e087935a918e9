/*
 * getSelectedPlace and setPlace are synchronous. updateLocationAndSetPlace returns a place through
 * a Single, and updatePlaceTimeZoneRawOffset returns only completion.
 */
package com.solralio.core.domain.places

import com.solralio.core.entity.PlaceEntity
import io.reactivex.Completable
import io.reactivex.Single

interface PlacesInteractor {
    /**
     * query is nullable here, unlike the String query of PlacesApiClient.getPlaces.
     */
    fun getPlaces(query: String?): Single<List<PlaceEntity>>
    fun getSelectedPlace(): PlaceEntity
    fun setPlace(place: PlaceEntity)
    fun updateLocationAndSetPlace(place: PlaceEntity): Single<PlaceEntity>
    fun updatePlaceTimeZoneRawOffset(): Completable
}
