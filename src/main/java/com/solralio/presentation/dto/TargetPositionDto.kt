/*
 * Groups a LatLon, a Float radius and Google Maps LatLngBounds into one value.
 */
package com.solralio.presentation.dto

import com.solralio.core.entity.LatLon
import com.google.android.gms.maps.model.LatLngBounds

data class TargetPositionDto(
    val latLon: LatLon,
    val radius: Float,
    val bounds: LatLngBounds
)
