/*
 * Runs logout as a UI state stream delivered on the Android main thread, where logout() triggers
 * LogoutState, whose createData subscribes it to the interactor's logout.
 */
package com.solralio.presentation.ui.owner.settings

import com.solralio.core.domain.auth.AuthInteractor
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.presentation.base.BaseViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class OwnerSettingsViewModel @Inject constructor(private val authInteractor: AuthInteractor) : BaseViewModel() {

    private val logoutState = LogoutState()

    init {
        // Adding logoutState to clearDisposable ties its disposal to clearing the view model.
        clearDisposable.add(logoutState)
    }

    fun observeLogout(): Observable<UiState<Unit>> = logoutState.observer(AndroidSchedulers.mainThread())

    fun logout() {
        logoutState.execute()
    }

    private inner class LogoutState : DataUiStateSubject<Unit, Unit>() {
        /**
         * The payload is ignored, and the subject subscribes itself so results reach
         * observeLogout's observers.
         */
        override fun createData(payload: Unit?): Disposable = authInteractor.logout(false).subscribe(this)
    }
}
