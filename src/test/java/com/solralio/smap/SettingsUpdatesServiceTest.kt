package com.solralio.smap

import com.solralio.BackendState
import com.solralio.TestBackend
import com.solralio.await
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.ui.client.ClientSplashActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsUpdatesServiceTest {

    private val graph get() = (RuntimeEnvironment.getApplication() as BaseApplication).applicationProvider

    private fun language(id: String) = BackendState.user("clients", id)["language"]

    private fun until(condition: () -> Boolean): Boolean {
        repeat(50) { if (condition()) return true; ProgramStart.settle() }
        return condition()
    }

    // S2: the service the app starts sends the language for the signed-in client at start and again after each
    // sign-in; nothing goes out for a signed-out app
    @Test
    fun languageSentAtStartAndAfterSignIn() {
        TestBackend.start()
        val auth = graph.provideAuthInteractor()
        val stamp = System.nanoTime()
        val later = auth.registrationAsClient("Bea", "bea$stamp@example.com", "secret12", null).await().id
        auth.logout(true).await()
        val first = auth.registrationAsClient("Cat", "cat$stamp@example.com", "secret12", null).await().id
        graph.provideUserPersistent().isFirstAppLaunch = false

        ProgramStart.run(ClientSplashActivity::class.java, "client-settings-service")
        val start = shadowOf(RuntimeEnvironment.getApplication()).allStartedServices
                .first { it.component?.className == SettingsUpdatesService::class.java.name }
        Robolectric.buildService(SettingsUpdatesService::class.java, start).create()
        val current = graph.provideLanguagePersistent().getCurrentLanguage().await()
        assertTrue("sent: ${language(first)}, app: $current", until { language(first) == current })

        auth.logout(true).await()
        assertNull(language(later))
        auth.loginAsClient("bea$stamp@example.com", "secret12").await()
        assertTrue(until { language(later) == current })
    }
}
