package com.solralio.presentation.ui.owner

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solralio.BackendState
import com.solralio.await
import com.solralio.core.entity.AuthEntity
import com.solralio.core.persistent.UserType
import com.solralio.TestBackend
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.owner.auth.OwnerAuthActivity
import com.solralio.presentation.views.TopErrorInputEditText
import com.solralio.smap.BaseApplication
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.bottomnavigation.BottomNavigationView
import googlesignin.GoogleAccountStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.solralio.OwnerAppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.TimeZone

@RunWith(OwnerAppTestRunner::class)
class OwnerSignInTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    private val graph get() = (RuntimeEnvironment.getApplication() as BaseApplication).applicationProvider
    private val user get() = graph.provideUserPersistent()

    /** Lets the app work until [done], for answers that take longer on a busy machine. */
    private fun settleUntil(done: () -> Boolean) {
        repeat(25) { if (!done()) ProgramStart.settle() }
    }

    /** A signed-out owner who has seen onboarding opens the owner app: the start screen. */
    private fun openStart(): FragmentActivity {
        user.isFirstAppLaunch = false
        return ProgramStart.run(OwnerSplashActivity::class.java, "owner-start") as FragmentActivity
    }

    private fun FragmentActivity.screen(): Fragment =
            supportFragmentManager.findFragmentById(R.id.nav_client_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun destination(activity: Activity) = ProgramStart.destination(activity, R.id.nav_client_host_fragment)

    private fun FragmentActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        ProgramStart.settle()
    }

    private fun FragmentActivity.type(id: Int, text: String) = findViewById<TopErrorInputEditText>(id).setText(text)

    private fun FragmentActivity.pickGoogleAccount(picked: Intent) {
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK, picked)
        settleUntil { graph.provideAuthInteractor().isLoggedInSimple() }
    }

    private fun idToken(picked: Intent) = picked.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")!!.idToken!!

    private fun dialogText(): String {
        settleUntil { ShadowDialog.getLatestDialog() != null }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialogTitleTextView).text.toString()
    }

    private fun tapDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogButton).performClick()
        ProgramStart.settle()
    }

    /** An owner registered through the app, then signed out (once the time zone sent after sign-up arrived). */
    private fun registeredOwner(register: () -> AuthEntity): String {
        val id = register().id.toString()
        settleUntil { BackendState.user("owners", id)["timezone"] != null }
        graph.provideAuthInteractor().logout(false).await()
        return id
    }

    /** The owner's home opened and the sign-in screens closed, signed in as owner [id]. */
    private fun assertHome(auth: Activity, id: String) {
        settleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertTrue(ProgramStart.next() is OwnerHomeActivity)
        assertTrue(auth.isFinishing)
        assertEquals(UserType.OWNER, user.userType)
        assertEquals(id, user.id)
    }

    // O3: an owner logs in with email from the start screen; a short password keeps "Enter" off
    @Test
    fun logInWithEmail() {
        val owner = registeredOwner { graph.provideAuthInteractor().registrationAsOwner("olga@example.com", "secret12", "secret12").await() }

        val auth = openStart()
        auth.tap(R.id.enterOwnerButton)
        auth.type(R.id.emailLayout, "olga@example.com")
        auth.type(R.id.passwordLayout, "12345")
        assertFalse(auth.findViewById<View>(R.id.enterButton).isEnabled)
        auth.type(R.id.passwordLayout, "secret12")
        auth.tap(R.id.enterButton)

        assertHome(auth, owner)
    }

    // O3 (error path): a wrong password with the app in Ukrainian: the email field tells the backend's refusal in Ukrainian
    @Test
    fun wrongPasswordToldInTheAppsLanguage() {
        registeredOwner { graph.provideAuthInteractor().registrationAsOwner("oleh@example.com", "secret12", "secret12").await() }
        graph.provideLanguagePersistent().setCurrentLanguage("uk")

        val auth = openStart()
        auth.tap(R.id.enterOwnerButton)
        auth.type(R.id.emailLayout, "oleh@example.com")
        auth.type(R.id.passwordLayout, "secret13")
        auth.tap(R.id.enterButton)
        val email = auth.findViewById<TopErrorInputEditText>(R.id.emailLayout)
        settleUntil { email.error != null }
        assertEquals("Ці облікові дані не збігаються з нашими записами.", email.error.toString())
    }

    // O4: an owner registered with Google logs in with Google
    @Test
    fun logInWithGoogle() {
        val picked = GoogleAccountStandIn.signInResult("gordon@example.com", "Gordon")
        val owner = registeredOwner { graph.provideAuthInteractor().registerWithGoogleAsOwner(idToken(picked)).await() }

        val auth = openStart()
        auth.tap(R.id.enterOwnerButton)
        auth.tap(R.id.vOwnerLoginGoogle)
        auth.pickGoogleAccount(picked)

        assertHome(auth, owner)
    }

    // O4 (error path): a Google account no owner registered: a dialog says so and leads to registration
    @Test
    fun unknownGoogleAccountLeadsToRegistration() {
        val auth = openStart()
        auth.tap(R.id.enterOwnerButton)
        auth.tap(R.id.vOwnerLoginGoogle)
        auth.pickGoogleAccount(GoogleAccountStandIn.signInResult("nobody@example.com", "Nobody"))

        assertFalse(graph.provideAuthInteractor().isLoggedInSimple())
        assertEquals(auth.getString(R.string.client_google_login_email_not_found), dialogText())
        tapDialog()
        assertEquals(R.id.ownerRegistrationFragment, destination(auth))
    }

    // O5, S7: a new owner registers with email; a confirmation that differs from the password is refused on its field;
    // the device's time zone reaches the backend
    @Test
    fun registerWithEmail() {
        val auth = openStart()
        auth.tap(R.id.registerOwnerButton)
        auth.type(R.id.companyEmailLayout, "oscar@example.com")
        auth.type(R.id.ownerPasswordLayout, "secret12")
        auth.type(R.id.ownerPasswordConfirmLayout, "secret13")
        auth.tap(R.id.sendRequestButton)
        assertEquals(auth.getString(R.string.password_mismatch), auth.findViewById<TopErrorInputEditText>(R.id.ownerPasswordConfirmLayout).error)

        auth.type(R.id.ownerPasswordConfirmLayout, "secret12")
        auth.tap(R.id.sendRequestButton)

        assertHome(auth, user.id!!)
        settleUntil { BackendState.user("owners", user.id!!)["timezone"] != null }
        assertEquals(TimeZone.getDefault().id, BackendState.user("owners", user.id!!)["timezone"])
    }

    // O6: a new owner registers with Google
    @Test
    fun registerWithGoogle() {
        val auth = openStart()
        auth.tap(R.id.registerOwnerButton)
        auth.tap(R.id.vOwnerRegisterGoogle)
        auth.pickGoogleAccount(GoogleAccountStandIn.signInResult("greta@example.com", "Greta"))

        assertHome(auth, user.id!!)
        assertTrue(graph.provideAuthInteractor().isLoggedInSimple())
    }

    // O7: "forgot password" takes the typed email along; an empty field sends nothing, the email gets the message
    // that the instructions were sent, then the login screen is back
    @Test
    fun forgotPassword() {
        registeredOwner { graph.provideAuthInteractor().registrationAsOwner("fred@example.com", "secret12", "secret12").await() }

        val auth = openStart()
        auth.tap(R.id.enterOwnerButton)
        auth.type(R.id.emailLayout, "fred@example.com")
        auth.tap(R.id.forgotPasswordButton)
        assertEquals(R.id.ownerForgotPasswordFragment, destination(auth))
        assertEquals("fred@example.com", auth.screen().requireView().findViewById<TopErrorInputEditText>(R.id.emailLayout).text)

        auth.screen().requireView().findViewById<TopErrorInputEditText>(R.id.emailLayout).setText("")
        auth.tap(R.id.restorePasswordButton)
        assertNull(ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialogTitleTextView)?.text)

        auth.screen().requireView().findViewById<TopErrorInputEditText>(R.id.emailLayout).setText("fred@example.com")
        auth.tap(R.id.restorePasswordButton)
        assertEquals(auth.getString(R.string.password_was_sent), dialogText())
        tapDialog()
        assertEquals(R.id.ownerLoginFragment, destination(auth))
    }

    // S10 (owner): the language link on the start screen; choosing Ukrainian stores it and returns to the start
    @Test
    fun changeLanguageFromStart() {
        val auth = openStart()
        auth.tap(R.id.tvChangeLangOwnerAuth)
        assertEquals(R.id.authChangeLanguageFragment, destination(auth))

        auth.tap(R.id.chaneLanguageUa)
        Thread.sleep(2100) // the screen shows its progress for two seconds
        ProgramStart.settle()

        assertEquals("uk", graph.provideLanguagePersistent().getCurrentLanguage().blockingGet())
        assertEquals(R.id.ownerStartFragment, destination(auth))
    }

    // S4 (owner): a stored owner token the backend no longer knows: the clients tab gets a 401, a popup tells so,
    // then the app is started again from its launch intent, signed out
    @Test
    fun relaunchAfterUnauthorized() {
        user.isFirstAppLaunch = false
        user.userType = UserType.OWNER
        user.authToken = "expired-token"
        user.id = "1"

        ProgramStart.run(OwnerSplashActivity::class.java, "owner-401")
        val home = ProgramStart.started.first { it is OwnerHomeActivity }
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.ownerClientsFragment
        ProgramStart.settle()
        assertEquals(home.getString(R.string.you_are_not_authenticated), dialogText())
        tapDialog()

        // the owner program's own launcher
        val relaunch = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OwnerSplashActivity::class.java.name, relaunch.component!!.className)
        assertTrue(relaunch.getBooleanExtra("auth-failed", false))
        assertFalse(graph.provideAuthInteractor().isLoggedInSimple())
    }
}
