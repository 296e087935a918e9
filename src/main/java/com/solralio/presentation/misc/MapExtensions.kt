package com.solralio.presentation.misc

import android.location.Location
import com.google.android.gms.maps.GoogleMap
import com.solralio.core.entity.LatLon

/**
 * The point at the centre of the camera.
 */
fun GoogleMap.getTargetLocation(): LatLon = cameraPosition.target.let { LatLon(it.latitude, it.longitude) }

/**
 * The distance in metres from the centre of the visible region to its far-left corner.
 */
fun GoogleMap.getVisibleRadius(): Float {
    val region = projection.visibleRegion
    val center = region.latLngBounds.center
    val results = FloatArray(1)
    Location.distanceBetween(center.latitude, center.longitude, region.farLeft.latitude, region.farLeft.longitude, results)
    return results[0]
}
