package com.solralio.presentation.ui.client

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solralio.BackendState
import com.solralio.TestBackend
import com.solralio.await
import com.solralio.core.entity.ClientEntity
import com.solralio.core.persistent.UserType
import com.solralio.presentation.ui.client.auth.ClientAuthViewModel
import com.solralio.presentation.ui.client.auth.ClientLoginFragment
import com.solralio.presentation.ui.client.auth.ClientRegistrationFragment
import com.solralio.presentation.views.TopErrorInputEditText
import com.solralio.smap.BaseApplication
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import googlesignin.GoogleAccountStandIn
import sociallogin.SocialLoginStandIn
import java.net.HttpURLConnection
import java.net.URL
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ClientSignInTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    private val graph get() = (RuntimeEnvironment.getApplication() as BaseApplication).applicationProvider

    private fun FragmentActivity.authPage(page: Class<out Fragment>): Fragment =
            supportFragmentManager.fragments.flatMap { host -> host.childFragmentManager.fragments }
                    .flatMap { auth -> auth.childFragmentManager.fragments }
                    .first { page.isInstance(it) }

    private fun FragmentActivity.registration() = authPage(ClientRegistrationFragment::class.java)

    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<TopErrorInputEditText>(id).setText(text)

    private fun Fragment.tap(id: Int) {
        requireView().findViewById<View>(id).performClick()
        ProgramStart.settle()
    }

    private fun FragmentActivity.screen(): Fragment =
            supportFragmentManager.findFragmentById(R.id.nav_client_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun destination(activity: Activity) = ProgramStart.destination(activity, R.id.nav_client_host_fragment)

    /** Lets the app work until [done], for answers that take longer on a busy machine. */
    private fun settleUntil(done: () -> Boolean) {
        repeat(25) { if (!done()) ProgramStart.settle() }
    }

    /** A signed-out client who has seen onboarding opens the app and taps the profile tab: the login page. */
    private fun openLogin(): FragmentActivity {
        graph.provideUserPersistent().isFirstAppLaunch = false
        val home = ProgramStart.run(ClientSplashActivity::class.java, "client-login") as FragmentActivity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.clientProfileFragment
        ProgramStart.settle()
        return home
    }

    /** The user picks the device's Google account in the sign-in screen the app opened. */
    private fun FragmentActivity.pickGoogleAccount(picked: Intent) {
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK, picked)
        settleUntil { graph.provideAuthInteractor().isLoggedInSimple() }
    }

    /** A client registered through the app, once the time zone sent after sign-up arrived (a sign-out before would
     *  send it without a token). */
    private fun registeredClient(register: () -> ClientEntity): ClientEntity {
        val client = register()
        settleUntil { BackendState.user("clients", client.id)["timezone"] != null }
        return client
    }

    private fun idToken(picked: Intent) = picked.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")!!.idToken!!

    private fun dialogText(): String {
        settleUntil { ShadowDialog.getLatestDialog() != null }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialogTitleTextView).text.toString()
    }

    private fun tapDialog(button: Int = R.id.dialogButton) {
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        ProgramStart.settle()
    }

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
        val client = registeredClient { auth.registrationAsClient("Bob", "bob@example.com", "secret12", null).await() }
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
        settleUntil { auth.isLoggedInSimple() }

        assertTrue(auth.isLoggedInSimple())
        assertEquals(client.id, graph.provideUserPersistent().id)
    }

    // C3: a client registered with Google logs in with Google from the login screen and lands on the map
    @Test
    fun logInWithGoogle() {
        val picked = GoogleAccountStandIn.signInResult("gail@example.com", "Gail")
        val auth = graph.provideAuthInteractor()
        val client = registeredClient { auth.registerWithGoogleAsClient(idToken(picked)).await() }
        auth.logout(true).await()

        val home = openLogin()
        home.authPage(ClientLoginFragment::class.java).tap(R.id.vClientLoginGoogle)
        home.pickGoogleAccount(picked)

        assertEquals(client.id, graph.provideUserPersistent().id)
        assertEquals(R.id.clientPlacesFragment, destination(home))
    }

    // C5, S7: a new client registers with Google from the registration screen after onboarding and lands on the map
    // with the name taken from the Google account; the device's time zone reaches the backend
    @Test
    fun registerWithGoogle() {
        ProgramStart.run(ClientSplashActivity::class.java, "client")
                .findViewById<View>(R.id.btnSkipClientOnboarding).performClick()
        val home = ProgramStart.next() as FragmentActivity

        home.registration().tap(R.id.vClientRegistrationGoogle)
        home.pickGoogleAccount(GoogleAccountStandIn.signInResult("gus@example.com", "Gus Green"))

        assertEquals("Gus Green", graph.provideUserPersistent().name)
        assertEquals(R.id.clientPlacesFragment, destination(home))
        settleUntil { BackendState.user("clients", graph.provideUserPersistent().id!!)["timezone"] != null }
        assertEquals(TimeZone.getDefault().id, BackendState.user("clients", graph.provideUserPersistent().id!!)["timezone"])
    }

    // C5: a new client registers with Google from the registration page that the profile tab leads to from the map:
    // the name dialog shows once and "Change" opens the name's edit screen; the map is the one places tab under it
    @Test
    fun registerWithGoogleFromTheMap() {
        val home = openLogin()
        home.findViewById<View>(R.id.clientAuthRegistrationPageButton).performClick()
        ProgramStart.settle()
        home.registration().tap(R.id.vClientRegistrationGoogle)
        home.pickGoogleAccount(GoogleAccountStandIn.signInResult("gil@example.com", "Gil Grey"))

        val text = home.getString(R.string.auto_set_name_after_google_register, "Gil Grey")
        fun named() = ShadowDialog.getShownDialogs().filter { // this run's screen (earlier tests' screens stay open)
            it.isShowing && (it.context as ContextWrapper).baseContext === home && text in ProgramStart.visibleTexts(it.window!!.decorView)
        }
        settleUntil { named().isNotEmpty() }
        assertEquals(1, named().size)
        named().single().findViewById<View>(R.id.dialogYesButton).performClick()
        ProgramStart.settle()
        assertEquals(R.id.clientProfileEditFragment, destination(home))
        home.onBackPressed()
        home.onBackPressed() // from the map Back leaves the app, rather than returning to the login screen
        assertTrue(home.isFinishing)
    }

    // C3 (error path): a Google account no client registered: a dialog says so and leads to the registration page
    @Test
    fun unknownGoogleAccountLeadsToRegistration() {
        val home = openLogin()
        home.authPage(ClientLoginFragment::class.java).tap(R.id.vClientLoginGoogle)
        home.pickGoogleAccount(GoogleAccountStandIn.signInResult("nobody@example.com", "Nobody"))

        assertFalse(graph.provideAuthInteractor().isLoggedInSimple())
        assertEquals(home.getString(R.string.client_google_login_email_not_found), dialogText())
        tapDialog()
        assertEquals(1, home.findViewById<ViewPager>(R.id.clientAuthPager).currentItem)
    }

    // C6: "forgot password" on the login screen; a malformed email is refused on the field, a known one gets the
    // message that the password was sent, then the login screen is back
    @Test
    fun resetForgottenPassword() {
        registeredClient { graph.provideAuthInteractor().registrationAsClient("Rita", "rita@example.com", "secret12", null).await() }
        graph.provideAuthInteractor().logout(true).await()

        val home = openLogin()
        home.authPage(ClientLoginFragment::class.java).tap(R.id.clientAuthForgotPassword)
        val form = home.screen()
        form.type(R.id.clientAuthEmailLayout, "abc")
        form.tap(R.id.clientAuthActionButton)
        settleUntil { form.requireView().findViewById<TopErrorInputEditText>(R.id.clientAuthEmailLayout).error != null }
        assertTrue(form.requireView().findViewById<TopErrorInputEditText>(R.id.clientAuthEmailLayout).error!!.isNotEmpty())

        form.type(R.id.clientAuthEmailLayout, "rita@example.com")
        form.tap(R.id.clientAuthActionButton)
        assertEquals(home.getString(R.string.client_password_was_sent), dialogText())
        tapDialog()
        assertEquals(R.id.clientLoginFragment, destination(home))
    }

    // C7: no screen offers Facebook or Instagram login; the login screen's view model logs in through Facebook a
    // client who bound the device's Facebook account
    @Test
    fun logInViaFacebook() {
        val auth = graph.provideAuthInteractor()
        val client = registeredClient { auth.registrationAsClient("Fay", "fay@example.com", "secret12", null).await() }
        bind(graph.provideUserPersistent().authToken!!, "fb", SocialLoginStandIn.accessToken("fb"))
        auth.logout(true).await()

        val home = openLogin()
        ViewModelProvider(home)[ClientAuthViewModel::class.java].authorizeViaFacebook()
        ProgramStart.next()
        settleUntil { auth.isLoggedInSimple() }

        assertEquals(client.id, graph.provideUserPersistent().id)
        assertEquals(R.id.clientPlacesFragment, destination(home))
    }

    private fun bind(token: String, app: String, socialToken: String) {
        val http = URL(TestBackend.start() + "api/client/bind").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Authorization", "Bearer $token")
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write("{\"app\":\"$app\",\"social_token\":\"$socialToken\"}".toByteArray()) }
        assertEquals(200, http.responseCode)
    }

    // S4: a stored token the backend no longer knows: the map warns that the client is not logged in, then shows
    // the login screen
    @Test
    fun reLoginAfterUnauthorized() {
        graph.provideUserPersistent().apply {
            isFirstAppLaunch = false
            userType = UserType.CLIENT
            authToken = "expired-token"
        }

        val home = ProgramStart.run(ClientSplashActivity::class.java, "client-401") as FragmentActivity
        assertEquals(home.getString(R.string.not_authorized_warning), dialogText())
        tapDialog()

        assertFalse(graph.provideAuthInteractor().isLoggedInSimple())
        assertEquals(R.id.clientLoginFragment, destination(home))
    }

    // S10: the language link on the login screen; choosing Ukrainian stores it and returns to the login screen
    @Test
    fun changeLanguageFromLogin() {
        val home = openLogin()
        home.authPage(ClientLoginFragment::class.java).tap(R.id.tvChangeLangClientLogin)
        assertEquals(R.id.clientAuthChangeLanguageFragment, destination(home))

        home.screen().tap(R.id.chaneLanguageUa)
        Thread.sleep(2100) // the screen shows its progress for two seconds
        ProgramStart.settle()

        assertEquals("uk", graph.provideLanguagePersistent().getCurrentLanguage().blockingGet())
        assertEquals(R.id.clientLoginFragment, destination(home))
    }
}
