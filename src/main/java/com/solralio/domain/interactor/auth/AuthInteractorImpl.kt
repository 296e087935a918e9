/*
 * Drives sign-in, registration, logout and password reset for client and owner accounts, and
 * answers checks on the stored login state. Form-based flows first validate every field through
 * Validator, collect all ValidationException instances into one ValidationCompositionException,
 * and only then call AuthApiClient. On success, each sign-in or registration writes the user into
 * CurrentUserPersistent and emits true on AuthUpdateEventPipelines. Logout clears that store and
 * emits false. The login checks read the same persisted auth token, so they reflect whatever the
 * last successful flow or logout left there.
 */
package com.solralio.domain.interactor.auth

import com.solralio.core.di.SocialFacebook
import com.solralio.core.di.SocialInstagram
import com.solralio.core.domain.SocialClient
import com.solralio.core.domain.UnauthrorizedStateHandler
import com.solralio.core.domain.Validator
import com.solralio.core.domain.auth.AuthApiClient
import com.solralio.core.domain.auth.AuthInteractor
import com.solralio.core.domain.auth.SocialType
import com.solralio.core.domain.settings.SettingsApiClient
import com.solralio.core.entity.AuthEntity
import com.solralio.core.entity.ClientEntity
import com.solralio.core.exceptions.ValidationCompositionException
import com.solralio.core.exceptions.ValidationException
import com.solralio.core.persistent.CurrentUserPersistent
import com.solralio.core.persistent.UserType
import com.solralio.core.persistent.saveFromClient
import com.solralio.core.pipelines.AuthUpdateEventPipelines
import com.solralio.core.system.SystemData

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Both social clients are injected as SocialClient, and only their qualifier annotations tell
 * Facebook and Instagram apart.
 */
class AuthInteractorImpl @Inject constructor(
        @SocialFacebook private val facebookClient: SocialClient,
        @SocialInstagram private val instagramClient: SocialClient,
        private val currentUserPersistent: CurrentUserPersistent,
        private val authApiClient: AuthApiClient,
        private val validator: Validator,
        private val authPipelines: AuthUpdateEventPipelines,
        private val settingsApiClient: SettingsApiClient,
        private val unauthrorizedStateHandler: UnauthrorizedStateHandler,
        private val systemData: SystemData
) : AuthInteractor {

    /**
     * Emits false when the social client yields no token, and true after the backend login
     * succeeds and the user is stored; backend and client errors pass through as errors.
     */
    override fun socialLogin(type: SocialType): Single<Boolean> {
        return getSocialToken(type)
                .defaultIfEmpty(SOCIAL_AUTH_CANCELLED)
                .flatMapSingle {
                    // defaultIfEmpty turns an empty Maybe into the sentinel, so an empty token
                    // source ends here without a backend call.
                    if (it == SOCIAL_AUTH_CANCELLED) {
                        return@flatMapSingle Single.just(false)
                    }
                    // The social type reaches the backend as a short code: "fb" for Facebook and
                    // "ig" for Instagram.
                    when (type) {
                        SocialType.FACEBOOK -> authApiClient.socialLogin("fb", it)
                        SocialType.INSTAGRAM -> authApiClient.socialLogin("ig", it)
                        else -> Single.error(NotImplementedError("Not implemented social type"))
                    }.doOnSuccess { user ->
                        currentUserPersistent.saveFromClient(user, true)
                        authPipelines.sendEvent(true)
                    }.map { true }
                }
    }

    /**
     * defer delays validation until subscription, and the subscribeOn(Schedulers.io()) below makes
     * its blocking validator calls run on the io scheduler rather than on the caller's thread.
     */
    override fun loginAsClient(email: CharSequence, password: CharSequence): Single<ClientEntity> {
        return Single
            .defer {
                // Both fields are validated even when the email fails, so a form with a bad email
                // and a bad password reports two errors in one exception.
                val (errors, emailValid, passwordValid) = validateLogin(email, password)
                if (errors.isNotEmpty()) {
                    Single.error<ClientEntity>(ValidationCompositionException(errors))
                } else {
                    authApiClient.loginAsClient(emailValid, passwordValid)

                }
            }
            .subscribeOn(Schedulers.io())
            .doOnSuccess { user ->
                currentUserPersistent.saveFromClient(user, true)
                // In client flows, saveFromClient, the pipeline event and the sendTimezoneAsClient
                // call all run inside doOnSuccess, before the subscriber receives the user.
                authPipelines.sendEvent(true)
                authApiClient.sendTimezoneAsClient(systemData.currentTimeZone.id)
            }
    }

    /**
     * Returns the created client after storing it; errors from email, password and full name are
     * gathered, in that order, into a single ValidationCompositionException.
     */
    override fun registrationAsClient(
        name: CharSequence,
        email: CharSequence,
        password: CharSequence,
        instagramNickname: CharSequence?
    )
            : Single<ClientEntity> {
        return Single.defer {
            val errorList = mutableListOf<ValidationException>()

            val (emailErrors, emailValid, passwordValid) = validateLogin(email, password)
            errorList.addAll(emailErrors)
            // The name check runs whatever the login checks returned; an invalid name adds its
            // exception and leaves validFullName empty, and that value is never sent because the
            // error list is then non-empty.
            val validFullName = validator.isValidFullName(
                    name,
                    "TAG_FULL_NAME",
                    true
            )
                    .onErrorReturn {
                        if (it is ValidationException) {
                            errorList.add(it)
                            ""
                        } else throw it
                    }
                    .blockingGet()


            if (errorList.isNotEmpty()) {
                Single.error(ValidationCompositionException(errorList))
            } else {
                // A null Instagram nickname stays null; any other value is converted to a String.
                authApiClient.registrationAsClient(validFullName, emailValid, passwordValid, instagramNickname?.toString())
            }
        }
                .subscribeOn(Schedulers.io())
                .doOnSuccess { user ->
                    currentUserPersistent.saveFromClient(user, true)
                    authPipelines.sendEvent(true)
                    authApiClient.sendTimezoneAsClient(systemData.currentTimeZone.id)
                }
    }

    override fun resetPasswordClient(email: CharSequence): Completable {
        return validator.isValidEmail(
                email,
                "TAG_EMAIL"
        )
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { authApiClient.resetPasswordClient(it) }
    }

    /**
     * Owner login stores the token, the OWNER type and the id through saveUser instead of
     * saveFromClient.
     */
    override fun loginAsOwner(email: CharSequence, password: CharSequence): Single<AuthEntity> {
        return Single
            .defer {
                val(errors, emailValid, passwordValid) = validateLogin(email, password)
                if (errors.isNotEmpty()) {
                    Single.error<AuthEntity>(ValidationCompositionException(errors))
                } else {
                    authApiClient.loginAsOwner(emailValid, passwordValid)
                }
            }
            .subscribeOn(Schedulers.io())
            .doOnSuccess(saveUser(UserType.OWNER))
            .doAfterSuccess {
                // doAfterSuccess runs this after the subscriber has already received the
                // AuthEntity, unlike the client flows, where the time zone call comes before
                // delivery.
                authApiClient.sendTimezoneAsOwner(systemData.currentTimeZone.id)
            }
    }

    /**
     * Confirm-password validation compares the raw ownerConfirmPassword with the raw
     * ownerPassword, so it runs even when the password itself fails, and its error is added after
     * the email and password errors.
     */
    override fun registrationAsOwner(
            ownerEmail: CharSequence,
            ownerPassword: CharSequence,
            ownerConfirmPassword: CharSequence
    )
            : Single<AuthEntity> {
        return Single.defer {
            val errors = mutableListOf<ValidationException>()
            val email = validateOrAddThrowable(errors) {
                validator.isValidEmail(
                        ownerEmail,
                        "TAG_EMAIL"
                )
            }
            val password = validateOrAddThrowable(errors) {
                validator.isValidPassword(
                        ownerPassword,
                        "TAG_PASSWORD"
                )
            }
            val confirmPassword = validateOrAddThrowable(errors) {
                validator.isValidConfirmPassword(
                        ownerConfirmPassword,
                        ownerPassword,
                        "TAG_CONFIRM_PASSWORD"
                )
            }

            if (errors.isNotEmpty()) {
                // A throw inside defer reaches the subscriber as an error signal, just like the
                // Single.error returned by the other validating flows.
                throw ValidationCompositionException(errors)
            } else {
                authApiClient.registrationAsOwner(email, password, confirmPassword)
            }
        }
                .subscribeOn(Schedulers.io())
                .doOnSuccess(saveUser(UserType.OWNER))
                .doAfterSuccess {
                    authApiClient.sendTimezoneAsOwner(systemData.currentTimeZone.id)
                }
    }

    override fun isLoggedIn(): Single<Boolean> {
        // Single.just reads the token when isLoggedIn is called, not at subscription, so a Single
        // kept and subscribed later reports the state at creation time; a null or blank token
        // counts as logged out.
        return Single.just(currentUserPersistent.authToken.orEmpty().isNotBlank())
    }

    override fun isLoggedInSimple(): Boolean {
        // Synchronous form of the same token check, for callers that cannot subscribe.
        return currentUserPersistent.authToken.orEmpty().isNotBlank()
    }

    override fun performUnathorizedHandlerIfNeed(): Completable {
        return isLoggedIn()
                .flatMapCompletable {
                    if (!it) {
                        unauthrorizedStateHandler.onAuthorizedStateReceived(false)
                        // Never completing halts whatever chain follows this Completable once the
                        // handler has been told of the unauthorized state; a logged-in user gets
                        // an immediate completion instead.
                        Completable.never()
                    } else Completable.complete()
                }
    }

    override fun isEmployee(): Single<Boolean> {
        // fromCallable reads the stored user type at each subscription, so the answer follows
        // later logins and logouts.
        return Single.fromCallable {
            currentUserPersistent.userType == UserType.EMPLOYEE
        }
    }

    /**
     * The isClient flag chooses which backend logout endpoint is called.
     */
    override fun logout(isClient: Boolean): Completable {
        return (if (isClient) {
            authApiClient.clientLogout()
        } else {
            authApiClient.ownerLogout()
        })
            .doFinally {
                // doFinally runs on completion, error or disposal, so local credentials are
                // cleared and false is emitted even when the backend logout fails.
                currentUserPersistent.clear()
                authPipelines.sendEvent(false)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Differs from the client reset only in passing true as the third validator argument; the
     * value emitted by the validator is what reaches the backend.
     */
    override fun resetPasswordOwner(email: CharSequence): Completable {
        return validator.isValidEmail(
                email,
                "TAG_EMAIL",
                true
        )
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { authApiClient.resetPasswordOwner(it) }
    }

    /**
     * Google flows skip local validation and hand the token straight to the backend, then store
     * the result the same way as the matching email flow.
     */
    override fun loginWithGoogleAsClient(token: String): Single<ClientEntity> {
        return authApiClient.loginWithGoogleAsClient(token)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { user ->
                    currentUserPersistent.saveFromClient(user, true)
                    authPipelines.sendEvent(true)
                    authApiClient.sendTimezoneAsClient(systemData.currentTimeZone.id)
                }
    }

    override fun registerWithGoogleAsClient(token: String): Single<ClientEntity> {
        return authApiClient.registerWithGoogleAsClient(token)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { user ->
                    currentUserPersistent.saveFromClient(user, true)
                    authPipelines.sendEvent(true)
                    authApiClient.sendTimezoneAsClient(systemData.currentTimeZone.id)
                }
    }

    /**
     * Owner Google sign-in and registration reuse saveUser and the after-success time zone call
     * from the email-based owner flows.
     */
    override fun loginWithGoogleAsOwner(token: String): Single<AuthEntity> {
        return authApiClient.loginWithGoogleAsOwner(token)
                .subscribeOn(Schedulers.io())
                .doOnSuccess (saveUser(UserType.OWNER))
                .doAfterSuccess {
                    authApiClient.sendTimezoneAsOwner(systemData.currentTimeZone.id)
                }
    }

    override fun registerWithGoogleAsOwner(token: String) : Single<AuthEntity> {
        return authApiClient.registerWithGoogleAsOwner(token)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(saveUser(UserType.OWNER))
                .doAfterSuccess {
                    authApiClient.sendTimezoneAsOwner(systemData.currentTimeZone.id)
                }
    }

    /**
     * Only Facebook and Instagram have a token source; any other SocialType yields an error Maybe,
     * so socialLogin fails before reaching the backend.
     */
    private fun getSocialToken(type: SocialType): Maybe<String> {
        return when (type) {
            SocialType.FACEBOOK -> facebookClient.getAuthToken()
            SocialType.INSTAGRAM -> instagramClient.getAuthToken()
            else -> Maybe.error(NotImplementedError("Not implemented social type"))
        }
    }

    /**
     * Returns the collected errors together with the email and password values; a field that
     * failed comes back as an empty string, so callers must check the list before using the
     * values.
     */
    private fun validateLogin(email: CharSequence, password: CharSequence)
            : Triple<MutableList<ValidationException>, String, String> {
        val errorList = mutableListOf<ValidationException>()

        val emailValid = validator.isValidEmail(
                email,
                "TAG_EMAIL",
                true
        )
                .onErrorReturn {
                    // Only validation failures are collected; any other error is rethrown and
                    // surfaces from blockingGet, which aborts the whole validation.
                    if (it is ValidationException) {
                        errorList.add(it)
                        ""
                    } else throw it
                }
                .blockingGet()
        val passwordValid = validator.isValidPassword(
                password,
                "TAG_PASSWORD",
                true
        )
                .onErrorReturn {
                    if (it is ValidationException) {
                        errorList.add(it)
                        ""
                    } else throw it
                }
                .blockingGet()
        // Example: an invalid email and a valid password give a one-element list, an empty email
        // string and the validated password.
        return Triple(errorList, emailValid, passwordValid)

    }

    /**
     * Runs one validator Single synchronously and returns its value, or returns an empty string
     * after appending its ValidationException to errors; it is the generic form of the per-field
     * handling in validateLogin.
     */
    private fun validateOrAddThrowable(
            errors: MutableList<ValidationException>,
            block: () -> Single<String>
    ): String {
        return block()
                .onErrorReturn {
                    if (it is ValidationException) {
                        errors.add(it)
                        ""
                    } else throw it
                }
                .blockingGet()
    }

    /**
     * Builds the success callback for owner flows; it writes the token, type and id before
     * emitting true, so pipeline listeners find the credentials already stored.
     */
    private fun saveUser(userType: UserType): Consumer<AuthEntity> = Consumer {
        currentUserPersistent.authToken = it.apiToken
        currentUserPersistent.userType = userType
        // A null id makes !! throw, and doOnSuccess turns that into an error for the subscriber
        // after the token and type have already been written.
        currentUserPersistent.id = it.id!!.toString()
        authPipelines.sendEvent(true)
    }

    companion object {
        // Placeholder token used when the social client completes without a token
        private const val SOCIAL_AUTH_CANCELLED = "SOCIAL_AUTH_CANCELLED"
    }
}
