package com.solralio.smap

import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FcmStandIn
import com.google.firebase.iid.FirebaseInstanceId
import com.solralio.presentation.ProgramStart
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** This test's device with FCM (stubs/fcm), and the services that Robolectric records but does not run. */
object FcmDevice {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Registers the device with FCM. FirebaseApp and FirebaseInstanceId keep their instances in statics that outlive a
     * test's application, so this test's application gets its own first. The registration is done once
     * FirebaseInstanceId answers with the token: its first answer in a JVM waits for firebase-installations' id.
     */
    fun register(): String {
        FirebaseApp.clearInstancesForTest()
        FirebaseInstanceId.clearInstancesForTest()
        FirebaseApp.initializeApp(app)
        val token = FcmStandIn.register(app)
        val answer = Executors.newSingleThreadExecutor().submit<String> {
            (1..2).firstNotNullOfOrNull {
                runCatching { Tasks.await(FirebaseInstanceId.getInstance().instanceId, 40, TimeUnit.SECONDS).token }
                        .onFailure { println("[fcm] no token yet: $it") }.getOrNull()
            }
        }
        check(answer.get() == token) { "FirebaseInstanceId answered ${answer.get()}" }
        return token
    }

    /** Runs the settings service that the program started. */
    fun runSettingsService() {
        val start = shadowOf(app).allStartedServices.first { it.component?.className == SettingsUpdatesService::class.java.name }
        Robolectric.buildService(SettingsUpdatesService::class.java, start).create()
    }

    /**
     * FCM hands the device what it holds for it; each messaging service start that follows runs until the service has
     * handled its message and stops. Returns how many were handled.
     */
    fun receive(): Int {
        val count = FcmStandIn.deliver(app)
        var handled = 0
        repeat(50) {
            ProgramStart.settle()
            generateSequence { shadowOf(app).nextStartedService }
                    .filter { it.action == "com.google.firebase.MESSAGING_EVENT" }
                    .forEach {
                        val service = Robolectric.buildService(PushNotificationServiceReceiver::class.java, it).create().startCommand(0, 1).get()
                        repeat(50) { if (!shadowOf(service).isStoppedBySelf) ProgramStart.settle() }
                        handled++
                    }
            if (handled == count) return count
        }
        return handled
    }
}
