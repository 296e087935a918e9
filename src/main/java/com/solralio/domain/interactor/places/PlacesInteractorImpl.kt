/*
 * Searches for places through PlacesApiClient and keeps one selected place in an AtomicReference
 * that several methods read and write. Queries are sent with the Places key and the current
 * language. Selecting through updateLocationAndSetPlace first fetches the place's location by
 * placeId and only then stores the result. updatePlaceTimeZoneRawOffset works on whatever place is
 * stored, so it does nothing until a place has been set.
 */
package com.solralio.domain.interactor.places

import com.solralio.core.domain.places.PlacesApiClient
import com.solralio.core.domain.places.PlacesInteractor
import com.solralio.core.entity.PlaceEntity
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.system.KeyResources
import com.solralio.core.system.SystemData

import io.reactivex.Completable
import io.reactivex.Single

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

class PlacesInteractorImpl @Inject constructor(
    private val placesDataModel: PlacesApiClient,
    private val keyResources: KeyResources,
    private val systemData: SystemData,
    private val languagePersistent: LanguagePersistent
) : PlacesInteractor {

    companion object {
        private const val MIN_QUERY_LENGTH = 2
    }

    /**
     * Holds the selected place. It is null until setPlace runs, and it is replaced whole rather
     * than mutated.
     */
    private val placeRef = AtomicReference<PlaceEntity>()

    override fun getPlaces(query: String?): Single<List<PlaceEntity>> {
        // The length check counts untrimmed text, so " a" (length 2) passes and is sent trimmed as
        // "a".
        return if (query.isNullOrBlank() || query.length < MIN_QUERY_LENGTH) {
            Single.just(emptyList())
        } else {
            // blockingGet runs when getPlaces is called, not on subscription, and blocks the
            // calling thread until the language is read.
            placesDataModel.getPlaces(query.trim(), keyResources.googlePlacesApiKey, languagePersistent.getCurrentLanguage().blockingGet())
        }
    }

    override fun updateLocationAndSetPlace(place: PlaceEntity): Single<PlaceEntity> {
        // setPlace runs only on success. On error the previously stored place stays selected.
        return getPlaceWithLocation(place)
            .doOnSuccess { setPlace(it) }
    }

    override fun setPlace(place: PlaceEntity) {
        placeRef.set(place)
    }

    override fun getSelectedPlace() = placeRef.get()

    override fun updatePlaceTimeZoneRawOffset(): Completable {
        // When nothing is selected, it completes at once and makes no request.
        val place = placeRef.get() ?: return Completable.complete()
        // The offset is applied only if the same place is still selected when the response arrives.
        return placesDataModel
            .getTimeZoneRawOffset(place.location, keyResources.googlePlacesApiKey)
            .map { rawOffset ->
                placeRef.compareAndSet(place, place.copy(utcRawOffsett = rawOffset))
            }
            .ignoreElement()
    }

    /**
     * Returns a copy with the fetched location and does not store it.
     */
    private fun getPlaceWithLocation(place: PlaceEntity): Single<PlaceEntity> {
        return placesDataModel
            .getPlaceLocation(place.placeId, keyResources.googlePlacesApiKey)
            .map { place.copy(location = it) }
    }
}
