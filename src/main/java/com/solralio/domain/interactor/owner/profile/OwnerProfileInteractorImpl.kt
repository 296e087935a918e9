/*
 * Passes owner profile reads, profile and password changes, and language changes to the injected
 * API clients, and holds no state of its own. The email-based calls first run the email through
 * Validator and send the value it emits, not the raw argument. A password change then triggers an
 * owner logout.
 */
package com.solralio.domain.interactor.owner.profile

import com.solralio.core.domain.Validator
import com.solralio.core.domain.auth.AuthInteractor
import com.solralio.core.domain.owner.OwnerApi
import com.solralio.core.domain.owner.profile.OwnerProfileInteractor
import com.solralio.core.domain.settings.SettingsApiClient
import com.solralio.core.entity.OwnerProfileEntity
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class OwnerProfileInteractorImpl @Inject constructor(
        private val apiService: OwnerApi,
        private val validator: Validator,
        private val authInteractor: AuthInteractor,
        private val settingsApiClient: SettingsApiClient) : OwnerProfileInteractor {

    override fun getProfile(): Single<OwnerProfileEntity> {
        return apiService.getProfile()
    }

    override fun updateProfile(email: CharSequence): Completable {
        // Any error from the validator or the update request reaches the caller. ignoreElement
        // drops the updated profile, so callers only learn of success or failure.
        return validator
                .isValidEmail(email, "TAG_EMAIL")
                .flatMap { apiService.updateProfile(email = it) }
                .subscribeOn(Schedulers.io())
                .ignoreElement()
    }

    override fun changePassword(email: String): Completable {
        // andThen subscribes to the logout only after the password request completes. A validation
        // or request error ends the chain before logout, so the session stays open.
        return validator
                .isValidEmail(email, "TAG_EMAIL")
                .flatMapCompletable { apiService.changePassword(it) }
                .subscribeOn(Schedulers.io())
                .andThen(authInteractor.logout(isClient = false))
    }

    override fun changeLanguage(langCode: String): Completable {
        return settingsApiClient.updateLanguage(langCode)
    }

}
