/*
 * Sends the owner password reset request and exposes its progress as UiState<Unit> on the main
 * thread. The fragment passes the email text to restorePassword. Non-empty input goes through
 * RestoreState, whose createData calls AuthInteractor.resetPasswordOwner.
 */
package com.solralio.presentation.ui.owner.auth.restore

import com.solralio.core.domain.auth.AuthInteractor
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.presentation.base.BaseViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class OwnerForgotPasswordViewModel @Inject constructor(private val authInteractor: AuthInteractor) :
    BaseViewModel() {

    private val restoreState = RestoreState()

    /**
     * Adding the subject to clearDisposable means it is disposed along with everything else in
     * that container.
     */
    init {
        restoreState.addTo(clearDisposable)
    }

    fun observeRestoreState(): Observable<UiState<Unit>> = restoreState.observer(AndroidSchedulers.mainThread())

    /**
     * Null and empty input do nothing: no request starts and no state is emitted. For example, ""
     * makes isNotEmpty false, and null makes the comparison null == true, which is false.
     */
    fun restorePassword(email: CharSequence?) {
        if (email?.isNotEmpty() == true) {
            restoreState.execute(email)
        }
    }


    private inner class RestoreState : DataUiStateSubject<CharSequence, Unit>() {

        override fun createData(payload: CharSequence?): Disposable {
            // The !! holds because restorePassword executes only with a non-empty, non-null email.
            return authInteractor.resetPasswordOwner(payload!!).subscribe(this, false)
        }
    }

}
