/*
 * View model for the owner profile screen. It loads the profile when created and again on every
 * retry emission, uploads an edited email, asks for a password change, and passes language
 * selection on to the interactor. Each operation has its own DataUiStateSubject inner class whose
 * createData builds the interactor call and subscribes the subject itself to it. The screen reads
 * each outcome through an observer stream delivered on the main thread.
 */
package com.solralio.presentation.ui.owner.profile

import com.solralio.core.domain.owner.profile.OwnerProfileInteractor
import com.solralio.core.entity.OwnerProfileEntity
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.presentation.ui.common.language.LanguageViewModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class OwnerProfileViewModel @Inject constructor(
        internal val ownerProfileInteractor: OwnerProfileInteractor,
        languagePersistent: LanguagePersistent
) : LanguageViewModel(languagePersistent) {

    private val loadProfileState = LoadProfileState()
    private val uploadProfileState = UploadProfileState()
    private val changePasswordState = ChangePasswordState()

    init {
        // The three state subjects are disposed together with the view model, which cancels any
        // request still running.
        clearDisposable.addAll(loadProfileState, uploadProfileState, changePasswordState)
        // Each retry emission reruns the profile load through the same subject, so observers of
        // observeProfile see the new attempt.
        clearDisposable.add(retryPublisher.subscribe { loadProfileState.execute() })
        loadProfileState.execute()
    }

    fun observeProfile(): Observable<UiState<OwnerProfileEntity>> {
        return loadProfileState.observer(AndroidSchedulers.mainThread())
    }

    fun observeUploadProfile(): Observable<UiState<Unit>> {
        return uploadProfileState.observer(AndroidSchedulers.mainThread())
    }

    fun uploadProfile(email: CharSequence?) {
        uploadProfileState.execute(UploadPayload(email))
    }

    fun changePassword(email: CharSequence) = changePasswordState.execute(email)

    fun observeChangePassword() = changePasswordState.observer(AndroidSchedulers.mainThread())

    override fun selectLanguage(langCode: String) {
        super.selectLanguage(langCode)
        // The local selection in super runs first; the remote change then runs on the io
        // scheduler, and its subscription is cut when clearDisposable is cleared.
        ownerProfileInteractor.changeLanguage(langCode)
                .subscribeOn(Schedulers.io())
                .subscribe()
                .addTo(clearDisposable)
    }

    /**
     * The payload type is Void?, so execute() is called with no argument.
     */
    private inner class LoadProfileState : DataUiStateSubject<Void?, OwnerProfileEntity>() {
        override fun createData(payload: Void?): Disposable {
            return ownerProfileInteractor.getProfile()
                    .subscribe(this, false)
        }
    }

    internal data class UploadPayload(val email: CharSequence?)

    internal inner class UploadProfileState : DataUiStateSubject<UploadPayload, Unit>() {
        override fun createData(payload: UploadPayload?): Disposable {
            // Both null assertions run inside Rx operators, so a null payload or a null email
            // reaches the subject as an error instead of being thrown at the call site.
            return Single.fromCallable { payload!! }
                    .flatMapCompletable { ownerProfileInteractor.updateProfile(it.email!!) }
                    .subscribe(this, false)
        }
    }

    private inner class ChangePasswordState : DataUiStateSubject<CharSequence, Unit>() {
        override fun createData(payload: CharSequence?): Disposable {
            // A null payload becomes the text "null" through Kotlin's nullable toString.
            return ownerProfileInteractor.changePassword(payload.toString())
                    .subscribe(this, false)
        }

    }

}
