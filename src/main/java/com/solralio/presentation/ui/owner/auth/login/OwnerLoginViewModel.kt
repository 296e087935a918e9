/*
 * Holds the state of the owner login screen: it runs email/password and Google logins through two
 * DataUiStateSubject instances and tracks typed input to decide whether sending is enabled. login
 * and loginWithGoogle pass a payload to their subject's execute, and each createData override
 * calls the matching AuthInteractor method and subscribes the subject to it. The screen reads
 * results through authorizeObserver and authorizeGoogleObserver, which deliver on the main thread.
 * onEmailEntered and onPasswordEntered store the latest text and recompute the enabled flag from
 * both values.
 */
package com.solralio.presentation.ui.owner.auth.login

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solralio.core.Const
import com.solralio.core.domain.auth.AuthInteractor
import com.solralio.core.entity.AuthEntity
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseViewModel
import com.solralio.presentation.extensions.distinct
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class OwnerLoginViewModel @Inject constructor(private val authInteractor: AuthInteractor) : BaseViewModel() {

    private val authorizeStateSubject = object : DataUiStateSubject<LoginPayload, AuthEntity>() {
        override fun createData(payload: LoginPayload?): Disposable {
            // The !! on payload, email and password make a null LoginPayload or a null field throw
            // a NullPointerException here, before the interactor is called.
            val (email, password) = payload!!
            return authInteractor.loginAsOwner(email!!, password!!).subscribe(this)
        }
    }

    private val authorizeGoogleSubject = object : DataUiStateSubject<String, AuthEntity>() {
        override fun createData(payload: String?): Disposable =
            authInteractor.loginWithGoogleAsOwner(payload!!).subscribe(this)
    }

    private val _sendingEnableLiveData = MutableLiveData(false)
    val sendingEnableLiveData: LiveData<Boolean> = _sendingEnableLiveData.distinct()

    private var currentEmail = ""
    private var currentPassword = ""

    init {
        // Both subjects go into clearDisposable, so they are disposed together with the other
        // disposables the base class clears.
        clearDisposable.addAll(
            authorizeStateSubject,
            authorizeGoogleSubject,
        )
    }

    fun authorizeObserver(): Observable<UiState<AuthEntity>> {
        return authorizeStateSubject
            .observer()
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun login(email: CharSequence?, password: CharSequence?) {
        authorizeStateSubject.execute(LoginPayload(email, password))
    }

    fun loginWithGoogle(token: String) {
        authorizeGoogleSubject.execute(token)
    }

    fun authorizeGoogleObserver(): Observable<UiState<AuthEntity>> {
        return authorizeGoogleSubject.observer()
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getGoogleSignInIntent(context: Context): Intent {
        val signInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.id_google_web_client))
                .requestEmail()
                .build()
        val googleSignInClient = GoogleSignIn.getClient(context, signInOptions)
        // signOut runs before the intent is returned, so an earlier Google account is not silently
        // reused and the account picker shows again. requestIdToken with the web client id makes
        // the sign-in result carry an ID token.
        googleSignInClient.signOut()
        return googleSignInClient.signInIntent
    }

    fun onEmailEntered(it: CharSequence?) {
        // A null input becomes the text "null" through toString, which counts as four characters
        // in the length check.
        currentEmail = it.toString()
        updateSendingState()
    }

    fun onPasswordEntered(it: CharSequence?) {
        currentPassword = it.toString()
        updateSendingState()
    }

    private fun updateSendingState() {
        // Sending is enabled only while both stored values reach their minimum lengths; it is
        // recomputed on every edit of either field.
        _sendingEnableLiveData.value = currentEmail.length >= Const.Validation.MIN_EMAIL_LENGTH && currentPassword.length >= Const.Validation.MIN_PASSWORD_LENGTH
    }
}
