package com.solralio.presentation.ui.client

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solralio.await
import com.solralio.presentation.ui.client.auth.ClientLoginFragment
import com.solralio.presentation.ui.client.auth.ClientRegistrationFragment
import com.solralio.presentation.views.TopErrorInputEditText
import com.solralio.smap.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClientSignInTest {

    private val graph get() = (RuntimeEnvironment.getApplication() as BaseApplication).applicationProvider

    private fun FragmentActivity.authPage(page: Class<out Fragment>): Fragment =
            supportFragmentManager.fragments.flatMap { host -> host.childFragmentManager.fragments }
                    .flatMap { auth -> auth.childFragmentManager.fragments }
                    .first { page.isInstance(it) }

    private fun FragmentActivity.registration() = authPage(ClientRegistrationFragment::class.java)

    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<TopErrorInputEditText>(id).setText(text)

    // C4: a new client registers with email from the registration screen that onboarding leads to
    @Test
    fun registerWithEmail() {
        ProgramStart.run(ClientSplashActivity::class.java, "client")
                .findViewById<View>(R.id.btnSkipClientOnboarding).performClick()
        val form = (ProgramStart.next() as FragmentActivity).registration()
        val send = form.requireView().findViewById<View>(R.id.clientAuthActionButton)

        form.type(R.id.clientAuthNameLayout, "Ann")
        form.type(R.id.clientAuthEmailLayout, "ann@example.com")
        form.type(R.id.clientAuthPasswordLayout, "12345")
        ProgramStart.settle()
        assertFalse(send.isEnabled) // a five-character password is refused before anything is sent

        form.type(R.id.clientAuthPasswordLayout, "secret12")
        ProgramStart.settle()
        send.performClick()
        ProgramStart.settle()

        assertTrue(graph.provideAuthInteractor().isLoggedInSimple())
        assertEquals("Ann", graph.provideUserPersistent().name)
    }

    // C2: a signed-out client taps the profile tab, lands on the login screen and logs in with email
    @Test
    fun logInWithEmail() {
        val auth = graph.provideAuthInteractor()
        val client = auth.registrationAsClient("Bob", "bob@example.com", "secret12", null).await()
        auth.logout(true).await()
        graph.provideUserPersistent().isFirstAppLaunch = false

        val home = ProgramStart.run(ClientSplashActivity::class.java, "client") as FragmentActivity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.clientProfileFragment
        ProgramStart.settle()
        val form = home.authPage(ClientLoginFragment::class.java)
        form.type(R.id.clientAuthEmailLayout, "bob@example.com")
        form.type(R.id.clientAuthPasswordLayout, "secret12")
        ProgramStart.settle()
        form.requireView().findViewById<View>(R.id.clientAuthActionButton).performClick()
        ProgramStart.settle()

        assertTrue(auth.isLoggedInSimple())
        assertEquals(client.id, graph.provideUserPersistent().id)
    }
}
