/*
 * Prepares the process at start-up by turning on analytics, dependency injection, the date-time
 * library, activity lifecycle hooks, logging and the RxJava main-thread scheduler, then applies
 * the saved language and reapplies it on every change. The injected fields are empty until
 * applicationProvider.inject(this) runs, so every locale step must come after it.
 * Unauthorized-state reports enter through onAuthorizedStateReceived, are moved to the main
 * thread, and are acted on by UnAuthorizedRestartActivity against the activity it last saw
 * resumed.
 */
package com.solralio.smap

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solralio.core.domain.UnauthrorizedStateHandler
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.system.SystemData
import com.solralio.core.tools.Logger
import com.solralio.di.App
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.SupportUnauthorizedScreen
import com.solralio.presentation.misc.AppPopupDialog
import com.solralio.smap.di.AppComponent
import com.example.analytics.anatylics.Analytics
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject

class BaseApplication : Application(), App, UnauthrorizedStateHandler {

    /**
     * Built on first access, which is the inject call in onCreate unless something asks the App
     * interface for the provider sooner.
     */
    val applicationProvider: AppComponent by lazy { AppComponent.Initializer.init(this) }

    override fun applicationContext(): Context = applicationContext

    override fun resources(): Resources = resources

    override fun applicationProvider(): ApplicationProvider = applicationProvider

    override fun unauthorizedStateHandler(): UnauthrorizedStateHandler = this

    /**
     * The same instance is registered for lifecycle events and receives unauthorized reports, so
     * the activity it tracks is the one those reports act on.
     */
    private val unAuthorizedRestart: UnAuthorizedRestartActivity by lazy {
        UnAuthorizedRestartActivity(this)
    }

    /**
     * Set by applicationProvider.inject(this) in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var systemData: SystemData
    @Inject
    lateinit var languagePersistent: LanguagePersistent

    override fun onCreate() {
        super.onCreate()
        Analytics.init(this, "YOUR_ANALYTICS_KEY")
        Analytics.startTrackSession()

        // Must run before setSystemLocale and observeLangChanges, which use the two injected
        // fields.
        applicationProvider.inject(this)
        AndroidThreeTen.init(this)
        AppInjector(this).registerCallbacks()

        // Registered in Application.onCreate, before any activity exists, so the first resumed
        // activity is already tracked.
        registerActivityLifecycleCallbacks(unAuthorizedRestart)
        registerActivityLifecycleCallbacks(SettingsServiceRunner(this))

        initFabric()
        initLogger()
        // Runs before the observeOn below, so that subscription's mainThread() gets the
        // asynchronous scheduler set here.
        initRxJava()

        FirebaseApp.initializeApp(this);

        // Set system locale
        setSystemLocale(languagePersistent.getCurrentLanguage().blockingGet())

        // Each new language is applied to resources and defaults, then a local broadcast with
        // action "change language" lets registered receivers refresh their text.
        languagePersistent.observeLangChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setSystemLocale(it)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("change language"))

                }
    }

    /**
     * Puts a Locale built from lang into the base context's resource configuration, sets the JVM
     * default Locale from the stored current language, and records lang in systemData. For
     * example, lang "de" makes resources resolve German strings.
     */
    private fun setSystemLocale(lang: String) {
        val dm = baseContext.resources.displayMetrics
        val conf = baseContext.resources.configuration

        val locale = Locale(lang)
        conf.setLocale(locale)
        baseContext.resources.updateConfiguration(conf, dm)

        val langStr = languagePersistent.getCurrentLanguage().blockingGet()
        val localizationLang = Locale(langStr)
        Locale.setDefault(localizationLang)
        systemData.setMCurrentLocale(Locale(lang))
        baseContext.createConfigurationContext(conf)
    }

    /**
     * Reports may arrive on any thread, but showing a dialog or starting an activity needs the
     * main thread.
     */
    override fun onAuthorizedStateReceived(isImplicit: Boolean) {
        AndroidSchedulers.mainThread().scheduleDirect {
            unAuthorizedRestart.onAuthorizedStateReceived(isImplicit)
        }
    }

    private class SettingsServiceRunner(private val context: Context) : EmptyActivityLifecycleCallbacks() {

        /**
         * Lifecycle callbacks fire for every activity created, so this flag limits
         * SettingsUpdatesService.start to one call per process.
         */
        private var wasRun = false

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            super.onActivityCreated(activity, savedInstanceState)
            if (!wasRun) {
                SettingsUpdatesService.start(context)
                wasRun = true
            }
        }
    }

    /**
     * Tracks the resumed activity and sends the user to authentication when an unauthorized state is received:
     * a [SupportUnauthorizedScreen] handles it itself, otherwise the app is relaunched from its launch intent.
     */
    class UnAuthorizedRestartActivity(private val context: Context) : EmptyActivityLifecycleCallbacks(),
            UnauthrorizedStateHandler {

        /**
         * A weak reference avoids keeping a paused activity alive; when it is empty, the
         * application context is used instead.
         */
        private var activityRef: WeakReference<Activity> = WeakReference(null)

        override fun onAuthorizedStateReceived(isImplicit: Boolean) {
            // With no resumed activity the target is the Application, which is not a
            // SupportUnauthorizedScreen, so the relaunch path runs.
            val targetContext = activityRef.get() ?: context
            if (targetContext is SupportUnauthorizedScreen) {
                targetContext.moveToAuth(true)
            } else {
                fun redirectTo() {
                    val packageName = targetContext.packageName
                    // If the package has no launch intent, nothing happens.
                    val intent = targetContext.packageManager.getLaunchIntentForPackage(packageName) ?: return
                    // CLEAR_TASK with NEW_TASK wipes the existing back stack, and NEW_TASK also
                    // allows starting from a non-activity context.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("auth-failed", true)
                    targetContext.startActivity(intent)
                }
                // When isImplicit is true, the relaunch waits until the dialog button is pressed;
                // otherwise it happens at once.
                if (isImplicit) {
                    AppPopupDialog(targetContext).apply {
                        setTitle(R.string.you_are_not_authenticated)
                        setButtonClickLister { redirectTo() }
                        show()
                    }
                } else {
                    redirectTo()
                }
            }
        }

        override fun onActivityResumed(activity: Activity) {
            activityRef = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            // Cleared on any pause, so reports that arrive between a pause and the next resume
            // fall back to the application context.
            activityRef.clear()
        }
    }

    private fun initLogger() {
        Logger.addPrinter(LoggerPrinter.Crashlytics())
        // Errors that reach RxJava's global handler are logged through Logger instead of going to
        // the default handling.
        RxJavaPlugins.setErrorHandler { Logger.e(it) }
    }

    private fun initRxJava() {
        // Passing true makes posted messages asynchronous, so they are not held back by sync
        // barriers in the main looper.
        val mainSchedulerRx2 = AndroidSchedulers.from(Looper.getMainLooper(), true)
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { mainSchedulerRx2 }
        RxAndroidPlugins.setMainThreadSchedulerHandler { mainSchedulerRx2 }
    }

    private fun initFabric() {
    }
}
