/*
 * Sealed base for LatLonUpdate and LatLonBoundsUpdate, allowing exhaustive when checks.
 */
package com.solralio.presentation.ui.client.map

sealed class LocationUpdate
