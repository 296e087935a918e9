/*
 * Drives client sign-in, sign-up and password reset for the UI. Each public action wraps its
 * inputs in a payload and hands it to one of six private state subjects. Each subject's createData
 * turns that payload into an AuthInteractor call and publishes the result through the subject
 * itself. Screens subscribe through the matching observe method, and all six subjects are added to
 * clearDisposable when the object is built. Form validity and the current auth page are exposed as
 * LiveData, while the offer and location ids are plain fields that callers set and read back.
 */
package com.solralio.presentation.ui.client.auth

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.solralio.core.domain.auth.AuthInteractor
import com.solralio.core.domain.auth.SocialType
import com.solralio.core.entity.ClientEntity
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.subscribe
import com.solralio.presentation.R
import com.solralio.presentation.ui.common.language.LanguageViewModel
import com.example.analytics.anatylics.AnalyticsClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class ClientAuthViewModel @Inject constructor(
    private val authInteractor: AuthInteractor,
    languagePersistent: LanguagePersistent,
) : LanguageViewModel(languagePersistent) {

    /**
     * Each subject is an inner class, so its createData can reach authInteractor and
     * clearDisposable of this view model.
     */
    private val authorizeStateSubject = SocialState()
    private val loginState = LoginState()
    private val registrationState = RegistrationState()
    private val resetPasswordState = ResetPassword()
    private val googleLoginState = GoogleLoginState()
    private val googleRegisterState = GoogleRegisterState()

    val validateLoginLiveData = MutableLiveData<Boolean>()
    val validateRegistrationLiveData = MutableLiveData<Boolean>()
    /**
     * Starts at 0, and nothing in this class changes it, so callers both write and read it
     * directly.
     */
    val authPageLiveData = MutableLiveData(0)

    /**
     * These ids are only stored and returned here, and no auth call in this class reads them.
     */
    private var locationId: String? = null
    private var offerId: String? = null

    /**
     * Kotlin runs this block after the property initializers above it, so the subjects already
     * exist when they are added.
     */
    init {
        clearDisposable.addAll(
            authorizeStateSubject,
            loginState,
            registrationState,
            resetPasswordState,
            googleLoginState,
            googleRegisterState
        )
    }

    fun getOfferId() = offerId

    fun setOfferId(offerId: String?) {
        this.offerId = offerId
    }

    fun getLocationId() = locationId

    fun setLocationId(locationId: String?) {
        this.locationId = locationId
    }

    /**
     * Each observe method passes the Android main-thread scheduler to its subject's observer.
     */
    fun observeSocialAuth() = authorizeStateSubject.observer(AndroidSchedulers.mainThread())

    fun observeLoginAuth() = loginState.observer(AndroidSchedulers.mainThread())

    fun observeGoogleLoginAuth() = googleLoginState.observer(AndroidSchedulers.mainThread())

    /**
     * The token is passed on unchanged. Google login and Google registration differ only in the
     * interactor call and in that only registration reports an analytics event.
     */
    fun loginWithGoogleAuth(token: String) {
        googleLoginState.execute(token)
    }

    fun registerWithGoogleAuth(token: String) {
        googleRegisterState.execute(token)
    }

    fun observeGoogleRegisterAuth() = googleRegisterState.observer(AndroidSchedulers.mainThread())

    fun observeRegistrationAuth() = registrationState.observer(AndroidSchedulers.mainThread())

    fun observeResetPassword() = resetPasswordState.observer(AndroidSchedulers.mainThread())

    fun authorizeViaFacebook() {
        authorizeStateSubject.execute(SocialType.FACEBOOK)
    }

    fun authorizeViaInstagram() {
        authorizeStateSubject.execute(SocialType.INSTAGRAM)
    }

    /**
     * Login and registration subjects are both typed on AuthPayload, so each must receive its own
     * payload subtype or its createData throws NotImplementedError.
     */
    fun login(email: CharSequence, password: CharSequence) {
        loginState.execute(LoginAuthPayload(email, password))
    }

    fun registration(
        name: CharSequence,
        email: CharSequence,
        password: CharSequence,
        instagramNickname: CharSequence,
    ) {
        registrationState.execute(RegistrationAuthPayload(name, email, password, instagramNickname))
    }

    fun resetPassword(email: CharSequence) {
        resetPasswordState.execute(email)
    }

    /**
     * A null userName selects the login form, and any non-null value, even a blank one, selects
     * registration. For example, password "abcdef" (6 chars) with email "a@b" (3 chars) posts true
     * for login, while password "abcde" posts false. postValue allows this to be called off the
     * main thread.
     */
    fun validate(email: String, password: String, userName: String? = null) {
        if (userName == null) {
            validateLoginLiveData.postValue(password.length > 5 && email.length > 2)
        } else {
            validateRegistrationLiveData.postValue(
                password.length > 5 && email.length > 2 && userName.isNotBlank()
            )
        }
    }

    /**
     * The id token is requested for the client id stored in R.string.id_google_web_client,
     * together with the account email.
     */
    fun getGoogleSignInIntent(context: Context): Intent {
        val client = GoogleSignIn.getClient(
            context,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.id_google_web_client))
                .requestEmail()
                .build()
        )
        // Signing out the cached account first makes the returned intent show the account picker
        // again instead of reusing the last account. The asynchronous signOut result is not
        // awaited.
        client.signOut()
        return client.signInIntent
    }

    /**
     * Only a successful registration reaches doOnSuccess, so analytics records the new client's id
     * and email with "google" as the method. The entity itself is then emitted to observers.
     */
    private inner class GoogleRegisterState : DataUiStateSubject<String, ClientEntity>() {
        public override fun createData(payload: String?): Disposable =
            authInteractor.registerWithGoogleAsClient(payload!!)
                .doOnSuccess { clientEntity ->
                    AnalyticsClient.Profile.register(
                        clientEntity.id,
                        clientEntity.email,
                        "google"
                    )
                }
                .subscribe(this, false)
    }

    /**
     * ignoreElement drops the returned value, so observers see only completion or error, matching
     * the Unit result type.
     */
    private inner class GoogleLoginState : DataUiStateSubject<String, Unit>() {
        public override fun createData(payload: String?): Disposable =
            authInteractor.loginWithGoogleAsClient(payload!!)
                .ignoreElement()
                .subscribe(this, false)
    }


    /**
     * Unlike the other subjects, this one also adds the upstream subscription to clearDisposable
     * as soon as it is subscribed.
     */
    private inner class SocialState : DataUiStateSubject<SocialType, Boolean>() {

        override fun createData(payload: SocialType?): Disposable =
            authInteractor.socialLogin(payload!!)
                .doOnSubscribe { clearDisposable.addAll(it) }
                .subscribe(this, false)
    }

    private inner class LoginState : DataUiStateSubject<AuthPayload, Unit>() {

        /**
         * A RegistrationAuthPayload or a null payload falls to the else branch and throws. On
         * success, the client id is logged to analytics before the value is dropped.
         */
        override fun createData(payload: AuthPayload?): Disposable {

            return when (payload) {
                is LoginAuthPayload -> authInteractor.loginAsClient(payload.email, payload.password)
                    .doOnSuccess { clientEntity ->
                        AnalyticsClient.Profile.login(clientEntity.id)
                    }
                    .ignoreElement()
                    .subscribe(this, false)
                else -> throw NotImplementedError("Not available payload $payload")
            }
        }

    }

    private inner class RegistrationState : DataUiStateSubject<AuthPayload, Unit>() {

        /**
         * The analytics register call tags this path "email", which separates it from the Google
         * registration path above.
         */
        override fun createData(payload: AuthPayload?): Disposable {
            return when (payload) {
                is RegistrationAuthPayload -> authInteractor.registrationAsClient(payload.name, payload.email, payload.password, payload.instagramNickname)
                    .doOnSuccess { clientEntity ->
                        AnalyticsClient.Profile.register(
                            clientEntity.id,
                            clientEntity.email,
                            "email"
                        )
                    }
                    .ignoreElement()
                    .subscribe(this, false)
                else -> throw NotImplementedError("Not available payload $payload")
            }
        }
    }

    private inner class ResetPassword : DataUiStateSubject<CharSequence, Unit>() {
        override fun createData(payload: CharSequence?): Disposable {
            // Unlike the other subjects, the payload is not checked first: a null payload throws here.
            return authInteractor.resetPasswordClient(payload!!)
                .subscribe(this, false)
        }
    }

}
