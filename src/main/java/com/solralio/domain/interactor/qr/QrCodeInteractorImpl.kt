/*
 * Hands the camera permission request straight to SystemPermission and returns its Single result
 * unchanged.
 */
package com.solralio.domain.interactor.qr

import com.solralio.core.domain.qr.QrCodeInteractor
import com.solralio.core.system.SystemPermission

import io.reactivex.Single

import javax.inject.Inject

class QrCodeInteractorImpl @Inject constructor(
    private val systemPermission: SystemPermission
) : QrCodeInteractor {

    override fun requestCameraPermission(): Single<Boolean> {
        return systemPermission.requestCameraPermission()
    }
}
