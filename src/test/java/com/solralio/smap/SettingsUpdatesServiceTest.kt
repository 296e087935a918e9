/*
 * Checks the settings update service end to end. With a registered FCM device and a signed-in
 * client, running the service must send the device token and current language to that client's
 * backend record. After a logout and a second client's login, the same token and language must
 * reach the second client's record.
 */
package com.solralio.smap

import com.solralio.BackendState
import com.solralio.TestBackend
import com.solralio.await
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.ui.client.offers.OfferWorld
import com.solralio.presentation.ui.client.ClientSplashActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsUpdatesServiceTest {

    private val graph get() = (RuntimeEnvironment.getApplication() as BaseApplication).applicationProvider

    /**
     * Checks up to 100 times, calling ProgramStart.settle between tries, then returns the last
     * result, so a timeout reaches the assert as false rather than as an exception.
     */
    private fun until(condition: () -> Boolean): Boolean {
        repeat(100) { if (condition()) return true; ProgramStart.settle() }
        return condition()
    }

    // S2: the service the app starts sends the device's push token and the language for the signed-in client at
    // start and again after each sign-in; nothing goes out for another client while signed out
    @Test
    fun tokenAndLanguageSentAtStartAndAfterSignIn() {
        TestBackend.start()
        val token = FcmDevice.register()
        val auth = graph.provideAuthInteractor()
        val first = auth.registrationAsClient("Cat", "cat${System.nanoTime()}@example.com", "secret12", null).await().id
        graph.provideUserPersistent().isFirstAppLaunch = false
        // The second client exists only on the backend; the device is not signed in as it.
        val later = OfferWorld.client("Bea")

        ProgramStart.run(ClientSplashActivity::class.java, "client-settings-service")
        // Robolectric records the service start without running it, so the service is built and
        // run here.
        FcmDevice.runSettingsService()
        // The expected language is whatever the app currently holds, not a fixed code.
        val current = graph.provideLanguagePersistent().getCurrentLanguage().await()
        assertTrue(until { BackendState.user("clients", first)["pushToken"] == token })
        assertTrue(until { BackendState.user("clients", first)["language"] == current })

        auth.logout(true).await()
        ProgramStart.settle()
        // Checked right after logout and a settle: the second client must not have received the
        // token before signing in.
        assertNull(BackendState.user("clients", later.id)["pushToken"])
        auth.loginAsClient(later.email, "secret12").await()
        assertTrue(until { BackendState.user("clients", later.id)["pushToken"] == token })
        assertTrue(until { BackendState.user("clients", later.id)["language"] == current })
    }
}
