/*
 * Keeps the server's push token and language in line with the user's login state. Each public
 * stream listens to auth events and keeps only true ones. For each event it runs a sync that
 * checks the stored auth token, logs and swallows any error, and then emits Unit. The push-token
 * stream also reacts to token-update events. Both streams run a sync on subscription through
 * startWith.
 */
package com.solralio.domain.interactor.settings

import com.solralio.core.domain.settings.SettingsApiClient
import com.solralio.core.domain.settings.SettingsInteractor
import com.solralio.core.domain.settings.SettingsModel
import com.solralio.core.persistent.CurrentUserPersistent
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.pipelines.AuthUpdateEventPipelines
import com.solralio.core.pipelines.UpdateTokenEventPipelines
import com.solralio.core.tools.Logger

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SettingsInteractorImpl @Inject constructor(
    private val authUpdateEventPipelines: AuthUpdateEventPipelines,
    private val updateTokenEventPipelines: UpdateTokenEventPipelines,
    private val settingsModel: SettingsModel,
    private val settingsApiClient: SettingsApiClient,
    private val currentUserPersistent: CurrentUserPersistent,
    private val languagePersistent: LanguagePersistent
) : SettingsInteractor {

    /**
     * map turns each Boolean into Unit so the stream can merge with the token events. switchMap
     * drops a sync still running when a newer event arrives.
     */
    override fun updatePushTokenAfterAuth(): Observable<Unit> {
        return authUpdateEventPipelines.observe()
            .subscribeOn(Schedulers.io())
            .filter { it } // == true
            .map { }
            .mergeWith(updateTokenEventPipelines.observe())
            .startWith(updatePushTokenSafe())
            .switchMap { updatePushTokenSafe() }
    }

    override fun updateLanguageAfterAuth(): Observable<Unit> {
        return authUpdateEventPipelines.observe()
            .subscribeOn(Schedulers.io())
            .filter { it } // == true
            .map { }
            .startWith(updateLocaleSafe())
            .switchMap { updateLocaleSafe() }
    }

    private fun updatePushTokenSafe(): Observable<Unit> {
        // defer reads the auth token at each subscription, so every switchMap run sees the current
        // token rather than one captured when the stream was built.
        return Completable.defer {
            // orEmpty treats a null token like an empty one. Either way, no token means no
            // request.
            if (currentUserPersistent.authToken.orEmpty().isNotEmpty()) {
                settingsModel.getPushToken()
                    .flatMapCompletable { settingsApiClient.updateToken(it) }
                    .onErrorResumeNext {
                        // Errors from fetching or uploading the token are logged and turned into
                        // completion, so a failed sync never ends the outer stream.
                        Logger.e(it)
                        Completable.complete()
                    }
            } else {
                // A skipped sync still emits Unit through andThen, just like a successful one.
                Completable.complete()
            }
        }.andThen(Observable.just(Unit))
    }

    private fun updateLocaleSafe(): Observable<Unit> {
        return Completable.defer {
            // The language is read with blockingGet inside defer, on the subscribing thread. A
            // null language is sent as an empty string.
            if (currentUserPersistent.authToken.orEmpty().isNotEmpty()) {
                settingsApiClient
                    .updateLanguage(languagePersistent.getCurrentLanguage().blockingGet() ?: "")
                    .onErrorResumeNext {
                        Logger.e(it)
                        Completable.complete()
                    }
            } else {
                Completable.complete()
            }
        }.andThen(Observable.just(Unit))
    }
}
