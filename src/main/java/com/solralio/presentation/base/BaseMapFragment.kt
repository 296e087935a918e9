/*
 * Hosts a map in a child map fragment, receives the GoogleMap asynchronously after the view is
 * created, and reports where the camera settles. onViewCreated initializes the maps services, then
 * initMap stores the map, attaches the idle listener and calls the onMapInit hook. After the first
 * camera idle, each idle publishes the target, the visible radius and the bounds to
 * targetPositionLiveData. Subclasses move the camera with updateCamera.
 */
package com.solralio.presentation.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.solralio.core.Const
import com.solralio.core.entity.LatLon
import com.solralio.core.tools.Logger
import com.solralio.presentation.dto.TargetPositionDto
import com.solralio.presentation.misc.getTargetLocation
import com.solralio.presentation.misc.getVisibleRadius
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

abstract class BaseMapFragment<ViewModel : BaseViewModel> : BaseFragment<ViewModel>() {

    /**
     * Reset to false on each map init so that the idle event from the initial load is ignored;
     * that event sets it to true.
     */
    private var isCameraUpdateAvailable: Boolean = false

    protected var map: GoogleMap? = null
    val targetPositionLiveData = MutableLiveData<TargetPositionDto>()

    abstract fun getMapView(): Int

    private val cameraIdleListener = object : GoogleMap.OnCameraIdleListener {
        override fun onCameraIdle() {
            // The subclass hook runs on every idle, including the skipped first one.
            this@BaseMapFragment.onCameraIdle()

            //skip first load
            if (!isCameraUpdateAvailable) {
                isCameraUpdateAvailable = true
                return@onCameraIdle
            }

            if (map != null) {
                // All three values are read from the same map state, so target, radius and bounds
                // describe one camera position.
                targetPositionLiveData.value =
                    TargetPositionDto(map!!.getTargetLocation(), map!!.getVisibleRadius(), map!!.projection.visibleRegion.latLngBounds)
            } else {
                Logger.w("Google map ref is empty")
            }
        }
    }

    //region Fragment
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initGooglePlayService()

        // getMapView must return the id of a SupportMapFragment in the child fragment manager, or
        // this cast throws.
        val fragment = (childFragmentManager.findFragmentById(getMapView()) as SupportMapFragment)

        fragment.getMapAsync { initMap(it) }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // After the view is destroyed, the safe calls on map do nothing, so later camera requests
        // are dropped.
        map = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    //endregion

    //region Private

    private fun initGooglePlayService() {
        try {
            MapsInitializer.initialize(lifecycleActivity!!)
        } catch (e: GooglePlayServicesNotAvailableException) {
            Logger.e(e)
        }
    }

    private fun initMap(googleMap: GoogleMap?) {
        map = googleMap
        map?.uiSettings?.isMapToolbarEnabled = false
        // A map delivered again starts over and skips its own first idle.
        isCameraUpdateAvailable = false
        map?.setOnCameraIdleListener(cameraIdleListener)
        onMapInit(map!!)
    }

    //endregion

    //region Protected
    protected open fun onCameraIdle() {
    }

    open fun onMapInit(map: GoogleMap) {
    }

    fun updateCamera(latLngBounds: LatLngBounds) {
        try {
            // The padding is 10 px. If the bounds move throws, for example before the map has been
            // laid out, it is retried once on the main thread 500 ms later.
            map?.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 10))
        } catch (e: Exception) {
            Handler(Looper.getMainLooper()).postDelayed({
                map?.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 10))
            }, 500)
        }
    }

    /**
     * LatLon is converted to LatLng, and the zoom defaults to Const.Map.DEFAULT_ZOOM.
     */
    fun updateCamera(latLng: LatLon, zoom: Float = Const.Map.DEFAULT_ZOOM) {
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLng.lat, latLng.lon), zoom))
    }

    //endregion
}
