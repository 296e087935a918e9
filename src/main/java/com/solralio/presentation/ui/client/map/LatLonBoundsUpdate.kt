/*
 * LocationUpdate subtype carrying a rectangular LatLngBounds area.
 */
package com.solralio.presentation.ui.client.map

import com.google.android.gms.maps.model.LatLngBounds

class LatLonBoundsUpdate(val latLonBounds: LatLngBounds) : LocationUpdate()
