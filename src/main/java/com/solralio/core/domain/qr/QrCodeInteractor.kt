/*
 * Asks for camera permission and emits one Boolean result, or an error.
 */
package com.solralio.core.domain.qr

import io.reactivex.Single

interface QrCodeInteractor {

    fun requestCameraPermission(): Single<Boolean>
}
