package com.solralio.data.system.permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.solralio.core.pipelines.SystemEventPipelines
import com.solralio.core.system.SystemPermission
import com.solralio.di.App
import io.reactivex.Single
import javax.inject.Inject

/**
 * Answers true at once when every permission is already granted. Otherwise it starts
 * PermissionDispatcherActivity and waits for the first result with its event and request code on
 * systemEventPipelines: true only when the user granted all of them.
 */
class SystemPermissionImpl @Inject constructor(
    private val app: App,
    private val systemEventPipelines: SystemEventPipelines
) : SystemPermission {

    companion object {
        private const val REQUEST_STORAGE = 101
        private const val REQUEST_CAMERA = 102
        private const val REQUEST_LOCATION = 103
    }

    override fun requestReadWriteStoragePermission(): Single<Boolean> = requestPermissions(
        REQUEST_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun requestCameraPermission(): Single<Boolean> = requestPermissions(
        REQUEST_CAMERA,
        Manifest.permission.CAMERA
    )

    override fun requestLocationPermission(): Single<Boolean> = requestPermissions(
        REQUEST_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private fun requestPermissions(requestCode: Int, vararg permissions: String): Single<Boolean> {
        return Single.defer {
            val context = app.applicationContext()
            if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
                Single.just(true)
            } else {
                // Subscribed before the activity starts, so its result cannot be missed.
                systemEventPipelines.observePresentationResults()
                    .filter { it.event == PermissionDispatcherActivity.EVENT && it.requestCode == requestCode }
                    .firstOrError()
                    .map { it.resultCode == Activity.RESULT_OK && it.data == true }
                    .doOnSubscribe { PermissionDispatcherActivity.start(context, requestCode, permissions) }
            }
        }
    }
}
