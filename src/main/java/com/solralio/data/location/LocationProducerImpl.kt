/*
 * Supplies device location as Rx streams: a saved coordinate pair from preferences, the last known
 * fix, a fresh high-accuracy fix, and straight-line distances. The last known and fresh fix paths
 * both ask for location permission first and then query the reactive location provider. Only
 * getCurrentLocation writes state. Each fix it delivers is pushed into an in-memory
 * BehaviorSubject, which getCachedOrRequestLocation reads, and is stored as strings under the
 * lat/lon keys, which getCachedLocation reads. Before updates are requested, a settings check runs
 * and may launch a stub activity to show the system dialog.
 */
package com.solralio.data.location

import android.content.IntentSender
import android.location.Location
import com.solralio.core.domain.LocationProducer
import com.solralio.core.entity.LatLon
import com.solralio.core.exceptions.LocationException
import com.solralio.core.storage.PreferenceStore
import com.solralio.core.system.SystemPermission
import com.solralio.core.tools.Logger
import com.solralio.data.storage.PreferencesStoreImpl
import com.solralio.di.App
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Provider
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

/**
 * Preference keys under which getCurrentLocation stores coordinates as strings and
 * getCachedLocation reads them back.
 */
private const val LAT = "lat"
private const val LON = "lon"

class LocationProducerImpl @Inject constructor(
    private val app: App,
    private val reactiveLocationProvider: Provider<ReactiveLocationProvider>,
    private val systemPermission: SystemPermission
) : LocationProducer {

    private val preferenceStore: PreferenceStore by lazy { PreferencesStoreImpl(app) }
    /**
     * Holds only the latest fix from getCurrentLocation in this instance, and is empty until the
     * first success.
     */
    private val cachedSubject: BehaviorSubject<LatLon> = BehaviorSubject.create()
    override fun getCachedLocation(): Maybe<LatLon> {
        return Singles.zip(
            Single.just(preferenceStore.getString(LAT, "0.0")),
            Single.just(preferenceStore.getString(LON, "0.0"))
        )
            .flatMapMaybe {
                // Both values default to "0.0" when unset, so a pair equal to that default
                // completes empty instead of emitting.
                if (it.first == "0.0" && it.second == "0.0") {
                    Maybe.empty()
                } else {
                    Maybe.just(LatLon(it.first.toDouble(), it.second.toDouble()))
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Emits at most the first item from the provider's last-known stream, and stores nothing in
     * the cache.
     */
    override fun getLastKnownLocation(): Maybe<LatLon> {
        return systemPermission.requestLocationPermission()
            .subscribeOn(Schedulers.computation())
            .flatMapObservable { reactiveLocationProvider.get().lastKnownLocation }
            .firstElement()
            .map(mapLocationToLatLon())
    }

    override fun getCurrentLocation(): Single<LatLon> {
        return systemPermission.requestLocationPermission()
            .subscribeOn(Schedulers.computation())
            .flatMapObservable {
                // Deferred so the request and provider instance are created per subscription,
                // after permission has been granted.
                Observable.defer {
                    val locationRequest = getLocationRequest()
                    val locationProvider = reactiveLocationProvider.get()
                    // Settings are checked first; updates are requested only for results the
                    // checker does not reject by throwing.
                    getRequestSettingsObservable(locationProvider, locationRequest)
                        .doOnNext(checkLocationSettings())
                        .flatMap { locationProvider.getUpdatedLocation(locationRequest) }
                }
            }
            .firstOrError()
            .map(mapLocationToLatLon())
            .doOnSuccess {
                // Updates the in-memory value and both preference keys, so both cache readers see
                // this fix.
                cachedSubject.onNext(it)
                preferenceStore.putValue(LAT, it.lat.toString())
                preferenceStore.putValue(LON, it.lon.toString())
            }
    }

    override fun getCachedOrRequestLocation(): Single<LatLon> {
        return Single.defer {
            // Checked inside defer, so each subscription sees the subject's state at that moment,
            // not at call time.
            if (cachedSubject.hasValue()) {
                Single.just(cachedSubject.value!!)
            } else {
                getCurrentLocation()
            }
        }
    }

    override fun getDistance(point1: LatLon, point2: LatLon): Float {
        val result = FloatArray(2)
        Location.distanceBetween(point1.lat, point1.lon, point2.lat, point2.lon, result)
        // distanceBetween writes the distance in metres to index 0, and the initial bearing to
        // index 1 when the array has room.
        return result[0]
    }

    private fun mapLocationToLatLon() = { location: Location ->
        LatLon(
            location.latitude,
            location.longitude
        )
    }

    /**
     * Asks for up to five high-accuracy updates spaced 100 ms apart, though getCurrentLocation
     * keeps only the first.
     */
    private fun getLocationRequest() = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        .setNumUpdates(5)
        .setInterval(100)

    private fun getRequestSettingsObservable(
        locationProvider: ReactiveLocationProvider,
        locationRequest: LocationRequest
    ): Observable<LocationSettingsResult> {
        // setAlwaysShow(true) makes the settings dialog appear even if location is just
        // unavailable in a way the user need not be asked about.
        return locationProvider.checkLocationSettings(
            LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
                .build()
        )
    }


    private fun checkLocationSettings(): (LocationSettingsResult) -> Unit {
        return { locationSettingsResult ->
            val status = locationSettingsResult.status
            when (status.statusCode) {
                LocationSettingsStatusCodes.SUCCESS -> {
                }
                // Launches the stub activity to show the resolution dialog and returns without
                // waiting for the user's choice.
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    try {
                        // The stub activity shows the dialog via startResolutionForResult()
                        // and checks the result in onActivityResult().
                        if (status.hasResolution()) {
                            LocationSettingsStubActivity.requestSettings(app.applicationContext(), status)
                        }
                    } catch (e: IntentSender.SendIntentException) {
                        Logger.e("Error sending settings to activity.", e)
                        // Rethrown so the failure reaches the subscriber through onError.
                        throw LocationException("Error open location settings")
                    }
                }
                else -> throw LocationException(status.statusMessage)
            }

        }
    }
}
