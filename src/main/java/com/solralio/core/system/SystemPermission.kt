/*
 * Declares storage, camera and location permission requests, each emitting a Boolean through a
 * Single.
 */
package com.solralio.core.system

import io.reactivex.Single

interface SystemPermission {

    fun requestReadWriteStoragePermission(): Single<Boolean>

    fun requestCameraPermission(): Single<Boolean>


    fun requestLocationPermission(): Single<Boolean>

}
