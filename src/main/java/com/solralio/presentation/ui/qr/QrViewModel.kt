package com.solralio.presentation.ui.qr

import com.solralio.core.domain.qr.QrCodeInteractor
import com.solralio.core.states.UiState
import com.solralio.presentation.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The view model behind a QR scanner screen (owner and employee): it asks for the camera and
 * handles every scanned text.
 */
abstract class QrViewModel(private val qrCodeInteractor: QrCodeInteractor) : BaseViewModel() {

    /**
     * Emits true when the camera may be used.
     */
    fun requestCameraPermission(): Single<Boolean> =
        qrCodeInteractor.requestCameraPermission()
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The progress and the outcome of handling the last scanned code.
     */
    abstract fun observeScanning(): Observable<UiState<Unit>>

    /**
     * Handles the text of a scanned QR code.
     */
    abstract fun sendQrData(data: String)
}
