/*
 * View model for a client's profile screen. Each user action (profile edit, avatar upload or
 * removal, logout, account removal, social link toggle, password change) goes through its own
 * DataUiStateSubject inner class, whose createData calls the matching interactor method. The
 * screen reads each result through an observeX method that delivers UiState values on the Android
 * main thread. All state objects are registered with clearDisposable in init, and the profile load
 * starts right away. Language reads and writes are delegated to the profile interactor.
 */
package com.solralio.presentation.ui.client.profile

import com.solralio.core.domain.auth.AuthInteractor
import com.solralio.core.domain.auth.SocialType
import com.solralio.core.domain.client.profile.ClientProfileInteractor
import com.solralio.core.dto.ProfileUpdateDto
import com.solralio.core.entity.ClientEntity
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.core.tools.Logger
import com.solralio.presentation.ui.common.language.LanguageViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.io.File
import javax.inject.Inject

/**
 * Built by injection; languagePersistent is only handed to LanguageViewModel, while the language
 * overrides below use profileInteractor instead.
 */
class ClientProfileViewModel @Inject constructor(
    private val authInteractor: AuthInteractor,
    private val profileInteractor: ClientProfileInteractor,
    languagePersistent: LanguagePersistent
) : LanguageViewModel(languagePersistent) {

    /**
     * Each operation has a separate state object, so each has its own observable stream, and the
     * UI subscribes to the matching observeX method.
     */
    private val profileState = ProfileState()
    private val updateProfileState = UpdateProfileState()
    private val uploadPhotoState = UploadPhotoState()
    private val removePhotoState = RemovePhotoState()
    private val logoutState = LogoutState()
    private val removeAccountState = RemoveAccountState()
    private val addOrRemoveSocialState = AddOrRemoveSocialState()
    private val changePasswordState = ChangePasswordState()

    init {
        // These are added to clearDisposable, the same container that holds the subscription made
        // in openOwnerApp.
        clearDisposable.addAll(profileState, updateProfileState, uploadPhotoState, removePhotoState,
                logoutState, removeAccountState, addOrRemoveSocialState, changePasswordState)

        // Profile loading starts when the view model is built, before any screen subscribes, so
        // observeProfile never has to trigger it.
        profileState.execute()
    }

    fun openUrl(url: String) {
        profileInteractor.openUrl(url)
    }

    fun observeProfile(): Observable<UiState<ClientEntity>> {
        // Results are delivered on the main thread, so subscribers can touch views directly.
        return profileState.observer(AndroidSchedulers.mainThread())
    }

    fun uploadAvatar(path: String) {
        uploadPhotoState.execute(path)
    }

    fun observeUploadAvatar(): Observable<UiState<Unit>> {
        return uploadPhotoState.observer(AndroidSchedulers.mainThread())
    }

    fun removePhoto() {
        removePhotoState.execute()
    }

    fun observeRemovePhoto(): Observable<UiState<Unit>> {
        return removePhotoState.observer(AndroidSchedulers.mainThread())
    }

    fun updateProfile(userName: CharSequence?, email: CharSequence?, instagramNickname: CharSequence?) {
        // The three fields are wrapped as given, nulls included, with no trimming or checks here.
        updateProfileState.execute(ProfileUpdateDto(userName, email, instagramNickname))
    }

    fun observeUpdateProfile(): Observable<UiState<Unit>> {
        return updateProfileState.observer(AndroidSchedulers.mainThread())
    }

    fun logout() {
        logoutState.execute()
    }

    fun observeLogout(): Observable<UiState<Unit>> {
        return logoutState.observer(AndroidSchedulers.mainThread())
    }

    fun openOwnerApp() {
        // Only failures matter here: success is ignored and errors go to Logger.e, with the
        // subscription held in clearDisposable.
        profileInteractor.openOwnerApp().subscribe({}, Logger::e).addTo(clearDisposable)
    }

    fun removeAccount() {
        removeAccountState.execute()
    }

    fun observeRemoveAccount(): Observable<UiState<Unit>> {
        return removeAccountState.observer(AndroidSchedulers.mainThread())
    }

    fun addOrRemoveFb() {
        // Facebook and Instagram share one state object, so both report on
        // observeAddOrRemoveSocialNetwork.
        addOrRemoveSocialState.execute(SocialType.FACEBOOK)
    }

    fun addOrRemoveInsta() {
        addOrRemoveSocialState.execute(SocialType.INSTAGRAM)
    }

    fun observeAddOrRemoveSocialNetwork(): Observable<UiState<Unit>> {
        return addOrRemoveSocialState.observer(AndroidSchedulers.mainThread())
    }

    fun changePassword(email: CharSequence) {
        changePasswordState.execute(email)
    }

    fun observeChangePassword(): Observable<UiState<Unit>> {
        return changePasswordState.observer(AndroidSchedulers.mainThread())
    }

    override fun observeLangChanges() = profileInteractor.observeCurrentLanguage()

    override fun selectLanguage(langCode: String) = profileInteractor.setCurrentLanguage(langCode)

    /**
     * blockingGet holds the calling thread until the interactor's source yields the language.
     */
    override fun getCurrentLanguage() = profileInteractor.getCurrentLanguage().blockingGet()

    private inner class ProfileState : DataUiStateSubject<Void, ClientEntity>() {

        override fun createData(payload: Void?): Disposable {
            // This is the only state that passes true as the second argument to subscribe; every
            // other state passes false.
            return profileInteractor.getAndObserveProfile().subscribe(this, true)
        }

    }

    private inner class ChangePasswordState : DataUiStateSubject<CharSequence, Unit>() {
        override fun createData(payload: CharSequence?): Disposable {
            // The CharSequence becomes a String here; the public changePassword always supplies a
            // non-null value.
            return profileInteractor.changePassword(payload.toString()).subscribe(this, false)
        }
    }

    private inner class UpdateProfileState : DataUiStateSubject<ProfileUpdateDto, Unit>() {
        override fun createData(payload: ProfileUpdateDto?): Disposable {
            // The non-null assertion depends on updateProfile always building a dto before calling
            // execute.
            return profileInteractor.updateProfile(payload!!).subscribe(this, false)
        }
    }

    private inner class UploadPhotoState : DataUiStateSubject<String, Unit>() {
        override fun createData(payload: String?): Disposable {
            // The path from uploadAvatar is turned into a File for the interactor.
            return profileInteractor.uploadAvatar(File(payload)).subscribe(this, false)
        }
    }

    private inner class RemovePhotoState : DataUiStateSubject<Void, Unit>() {
        override fun createData(payload: Void?): Disposable {
            return profileInteractor.deleteAvatar().subscribe(this, false)
        }
    }

    private inner class LogoutState : DataUiStateSubject<Void, Unit>() {
        override fun createData(payload: Void?): Disposable {
            // isClient = true is requested on every logout from this screen.
            return authInteractor.logout(isClient = true).subscribe(this, false)
        }
    }

    private inner class RemoveAccountState : DataUiStateSubject<Void, Unit>() {
        override fun createData(payload: Void?): Disposable {
            return profileInteractor.removeAccount().subscribe(this, false)
        }
    }

    private inner class AddOrRemoveSocialState : DataUiStateSubject<SocialType, Unit>() {

        override fun createData(payload: SocialType?): Disposable {
            // Safe to assert non-null only because addOrRemoveFb and addOrRemoveInsta always pass
            // a SocialType.
            return profileInteractor.addOrRemoveSocialNetwork(payload!!).subscribe(this, false)
        }

    }

}
