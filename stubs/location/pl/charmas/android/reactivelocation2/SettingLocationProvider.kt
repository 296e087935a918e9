// Stands in for the device location behind the served ReactiveLocationProvider (the fused location of Google Play
// services and its location settings check, which these machines lack). The device stands still at the
// coordinates of the setting solralio.location ("latitude,longitude", a Java system property); its location
// settings are always on.
package pl.charmas.android.reactivelocation2

import android.content.Context
import android.location.Location
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import io.reactivex.Observable

class SettingLocationProvider(context: Context, private val coordinates: String) : ReactiveLocationProvider(context) {

    private fun location() = Location("solralio.location").apply {
        val (lat, lon) = coordinates.split(",").map { it.trim().toDouble() }
        latitude = lat
        longitude = lon
        time = System.currentTimeMillis()
    }

    override fun getLastKnownLocation(): Observable<Location> = Observable.fromCallable(::location)

    override fun getUpdatedLocation(locationRequest: LocationRequest): Observable<Location> = Observable.fromCallable(::location)

    override fun checkLocationSettings(locationRequest: LocationSettingsRequest): Observable<LocationSettingsResult> =
        Observable.just(LocationSettingsResult(Status.RESULT_SUCCESS))
}
