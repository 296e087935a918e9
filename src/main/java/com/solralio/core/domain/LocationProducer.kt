/*
 * Supplies the device location as RxJava streams and measures the distance between two points.
 */
package com.solralio.core.domain

import com.solralio.core.entity.LatLon

import io.reactivex.Maybe
import io.reactivex.Single

interface LocationProducer {

    /**
     * These return Maybe, so callers must handle a completion with no location.
     */
    fun getLastKnownLocation(): Maybe<LatLon>

    fun getCurrentLocation(): Single<LatLon>

    fun getCachedLocation(): Maybe<LatLon>

    fun getCachedOrRequestLocation(): Single<LatLon>

    fun getDistance(point1: LatLon, point2: LatLon): Float
}
