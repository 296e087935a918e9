/*
 * LocationUpdate subtype carrying a single LatLon point, not bounds.
 */
package com.solralio.presentation.ui.client.map

import com.solralio.core.entity.LatLon

class LatLonUpdate(val latLon: LatLon) : LocationUpdate()
