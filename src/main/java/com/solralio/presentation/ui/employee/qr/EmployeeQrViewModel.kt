/*
 * View model for the employee QR screen, built on QrViewModel. Three inner DataUiStateSubject
 * classes wrap interactor calls for scanning, auth and logout. Each one is started with execute
 * and read through an observer on the main thread. All three are added to clearDisposable. Auth
 * observation begins in init, so it runs before the fragment subscribes. Scan results bypass these
 * subjects and come straight from the interactor.
 */
package com.solralio.presentation.ui.employee.qr

import com.solralio.core.domain.employee.EmployeeQrCodeInteractor
import com.solralio.core.entity.QrResult
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.presentation.ui.qr.QrViewModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class EmployeeQrViewModel @Inject constructor(private val employeeQrCodeInteractor: EmployeeQrCodeInteractor) :
    QrViewModel(employeeQrCodeInteractor) {

    private val scanningState = ScanningState()
    private val authState = AuthState()
    private val logoutState = LogoutState()

    init {
        // Registers the three subjects so they are disposed together with the view model's other
        // work.
        clearDisposable.addAll(scanningState, authState, logoutState)
        // Starts watching auth events right away, with no payload.
        authState.execute()
    }

    fun observeResult(): Observable<QrResult> {
        // Raw interactor results, moved to the main thread for the fragment.
        return employeeQrCodeInteractor.observeResult()
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun observeScanning(): Observable<UiState<Unit>> {
        return scanningState.observer(AndroidSchedulers.mainThread())
    }

    override fun sendQrData(data: String) {
        // Each scanned code is sent to the scanning state as its payload.
        scanningState.execute(data)
    }

    fun observeAuthState(): Observable<UiState<Boolean>> {
        return authState.observer(AndroidSchedulers.mainThread())
    }

    fun observeLogout(): Observable<UiState<Unit>> {
        return logoutState.observer(AndroidSchedulers.mainThread())
    }

    fun logout() {
        logoutState.execute()
    }

    private inner class ScanningState : DataUiStateSubject<String, Unit>() {
        override fun createData(payload: String?): Disposable {
            // The merged Completable completes only when both the code handling and a 1-second
            // timer are done. For example, if handling finishes in 200 ms, completion still comes
            // at 1 s. If the payload is null, an empty string is passed instead.
            return Completable
                .mergeArray(
                    employeeQrCodeInteractor.handleCode(payload ?: ""),
                    Completable.timer(1L, TimeUnit.SECONDS)
                )
                .subscribe(this, false)
        }
    }

    private inner class LogoutState : DataUiStateSubject<Unit, Unit>() {
        override fun createData(payload: Unit?): Disposable {
            // Logout runs through the interactor, and the result is published to logoutState's
            // observers.
            return employeeQrCodeInteractor.logout()
                .subscribe(this, false)
        }

    }

    private inner class AuthState : DataUiStateSubject<Void?, Boolean>() {
        /**
         * Void? allows execute() to be called with no argument, and the Boolean events fill the
         * auth state.
         */
        override fun createData(payload: Void?): Disposable {
            return employeeQrCodeInteractor.observeAuthEvent()
                .subscribe(this, false)
        }
    }
}
