/*
 * Handles owner sign-up in two ways: email with password and confirmation, or a Google ID token.
 * Each way has its own state subject, and that subject's createData calls the matching
 * AuthInteractor method. A screen starts a path with registration or registerWithGoogle. It
 * listens through registrationObserve or authorizeGoogleObserver, which deliver
 * UiState<AuthEntity> on the main thread. getGoogleSignInIntent builds the Google sign-in screen,
 * which asks for an ID token and the email.
 */
package com.solralio.presentation.ui.owner.auth.registration

import android.content.Context
import android.content.Intent

import com.solralio.core.domain.auth.AuthInteractor
import com.solralio.core.entity.AuthEntity
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class OwnerRegistrationViewModel @Inject constructor(
    private val authInteractor: AuthInteractor
) : BaseViewModel() {

    private val registrationState = object : DataUiStateSubject<RegistrationPayload, AuthEntity>() {

        // The returned Disposable comes from subscribing the interactor's registration stream with
        // this subject as the subscriber.
        override fun createData(payload: RegistrationPayload?): Disposable {
            // execute() is only called with a built RegistrationPayload, so the !! holds. Its
            // fields are asserted non-null too.
            return authInteractor.registrationAsOwner(
                payload!!.ownerEmail!!,
                payload.ownerPassword!!,
                payload.ownerConfirmPassword!!
            ).subscribe(this)
        }
    }

    private val authorizeGoogleSubject =
        object : DataUiStateSubject<String, AuthEntity>() {

            override fun createData(payload: String?): Disposable {
                // The !! holds because the only caller, registerWithGoogle, takes a non-null
                // String.
                return authInteractor.registerWithGoogleAsOwner(payload!!).subscribe(this)
            }
        }

    /**
     * observeOn moves emissions to the main thread, so subscribers can touch views directly.
     */
    fun registrationObserve(): Observable<UiState<AuthEntity>> {
        return registrationState.observer()
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The raw field texts are passed on unchecked. Empty or null values reach createData as they
     * are, and any rejection comes from the interactor's result.
     */
    fun registration(
        companyEmailEditText: CharSequence?,
        ownerPasswordEditText: CharSequence?,
        ownerPasswordConfirmEditText: CharSequence?
    ) = registrationState.execute(
        RegistrationPayload(companyEmailEditText, ownerPasswordEditText, ownerPasswordConfirmEditText)
    )

    fun registerWithGoogle(token: String) = authorizeGoogleSubject.execute(token)

    fun authorizeGoogleObserver(): Observable<UiState<AuthEntity>> = authorizeGoogleSubject
        .observer()
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * The ID token is requested for the web client ID held in the string resources. The email is
     * requested as well.
     */
    fun getGoogleSignInIntent(context: Context): Intent {
        val client = GoogleSignIn.getClient(
            context,
            GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.id_google_web_client))
                .requestEmail()
                .build()
        )
        // Signing out first clears any Google account cached from an earlier sign-in, so the
        // returned intent lets the user pick an account again.
        client.signOut()
        return client.signInIntent
    }
}
