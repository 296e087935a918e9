/*
 * Brings the push token and app language stored on the server up to date once the user is
 * authenticated. The service is launched through start(), and injection and both update requests
 * happen in onCreate. Because of that, starting it again while it is alive sends nothing new. The
 * subscriptions live in destroyDisposable until onDestroy clears them.
 */
package com.solralio.smap

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.solralio.core.domain.settings.SettingsApiClient
import com.solralio.core.domain.settings.SettingsInteractor
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.tools.Logger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * This service make sure that push token and language on a server are up to date
 */
class SettingsUpdatesService : Service() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Repeated calls on a running instance only reach onStartCommand; the onCreate work
            // runs once per instance.
            context.startService(Intent(context, SettingsUpdatesService::class.java))
        }
    }

    @Inject
    lateinit var languagePersistent: LanguagePersistent
    @Inject
    lateinit var settingInteractor: SettingsInteractor
    @Inject
    lateinit var settingsApiClient: SettingsApiClient

    private val destroyDisposable = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        (application as BaseApplication).applicationProvider.inject(this)

        // Errors are logged. Completion needs no further handling.
        settingInteractor.updatePushTokenAfterAuth()
                .subscribe({}, Logger::e)
                .addTo(destroyDisposable)

        settingInteractor.updateLanguageAfterAuth()
                .subscribe({
                    // blockingGet waits for the stored language on whichever thread delivers the
                    // completion, and then sends that language to the server.
                    settingsApiClient.updateLanguage(languagePersistent.getCurrentLanguage().blockingGet())
                            .subscribe()
                }, Logger::e)
                .addTo(destroyDisposable)
    }

    override fun onDestroy() {
        // Disposes the pending update subscriptions so they stop delivering to a destroyed
        // service.
        destroyDisposable.clear()
        super.onDestroy()
    }

    /**
     * Returning null refuses binding, so the service can only be started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
