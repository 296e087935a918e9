/*
 * QR view model for owners. Each string passed to sendQrData goes through scanningState to the
 * interactor's handleQrCode, while results come separately from the interactor's observeResult
 * stream. scanningInProgressLiveData is true from the moment handling starts until the call ends.
 */
package com.solralio.presentation.ui.owner.qr

import com.solralio.core.domain.owner.qr.OwnerQrCodeInteractor
import com.solralio.core.entity.QrResult
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.presentation.ui.qr.QrViewModel

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class OwnerQrViewModel @Inject constructor(
        internal val qrCodeInteractor: OwnerQrCodeInteractor
) : QrViewModel(qrCodeInteractor) {

    val scanningInProgressLiveData: MutableLiveData<Boolean> = MutableLiveData()

    private val scanningState = object : DataUiStateSubject<String, Unit>() {
        override fun createData(payload: String?): Disposable {
            // setValue takes effect at once, but LiveData requires it to be called on the main
            // thread.
            scanningInProgressLiveData.value = true
            // doFinally also runs on error or disposal, possibly on a background thread, so the
            // reset uses postValue.
            return qrCodeInteractor.handleQrCode(payload)
                    .doFinally { scanningInProgressLiveData.postValue(false) }
                    .subscribe(this, false)
        }
    }

    init {
        // The scanning subject is disposed with the view model, which stops a handleQrCode call
        // still in flight.
        clearDisposable.add(scanningState)
    }

    fun observeResult(): Observable<QrResult> {
        return qrCodeInteractor.observeResult()
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Scanning states reach the shared QR screen on the main thread.
     */
    override fun observeScanning(): Observable<UiState<Unit>> {
        return scanningState.observer()
                .observeOn(AndroidSchedulers.mainThread())!!
    }

    override fun sendQrData(data: String) {
        scanningState.execute(data)
    }
}
