package com.solralio.presentation.ui.owner.settings

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solralio.BackendState
import com.solralio.TestBackend
import com.solralio.await
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.common.faq.FaqActivity
import com.solralio.presentation.ui.owner.OwnerHomeActivity
import com.solralio.presentation.ui.owner.OwnerSplashActivity
import com.solralio.presentation.ui.owner.profile.OwnerProfileFragment
import com.solralio.presentation.views.TopErrorInputEditText
import com.solralio.smap.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.solralio.OwnerAppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(OwnerAppTestRunner::class)
class OwnerSettingsTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    private val graph get() = (RuntimeEnvironment.getApplication() as BaseApplication).applicationProvider
    private val email = "owner${System.nanoTime()}@example.com" // the backend lives on from test to test
    private lateinit var home: FragmentActivity

    /** A registered, signed-in owner opens the app and taps the settings tab. */
    private fun openSettings(): Fragment {
        graph.provideAuthInteractor().registrationAsOwner(email, "secret12", "secret12").await()
        graph.provideUserPersistent().isFirstAppLaunch = false
        return settingsTab()
    }

    /** The owner app started afresh from its launcher, on the settings tab. */
    private fun settingsTab(): Fragment {
        ProgramStart.run(OwnerSplashActivity::class.java, "owner-settings") // the QR tab asks for the camera
        home = ProgramStart.started.first { it is OwnerHomeActivity } as FragmentActivity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.ownerSettingsFragment
        ProgramStart.settle()
        return screen()
    }

    private fun screen(): Fragment = home.supportFragmentManager.findFragmentById(R.id.nav_owner_host_fragment)!!
            .childFragmentManager.fragments.last()

    private fun tap(id: Int): Fragment {
        home.findViewById<View>(id).performClick()
        ProgramStart.settle()
        return screen()
    }

    private fun until(condition: () -> Boolean): Boolean {
        repeat(100) { if (condition()) return true; ProgramStart.settle() }
        return condition()
    }

    private fun field(id: Int) = home.findViewById<TopErrorInputEditText>(id)

    /** The app relaunches itself from the owner program's launcher, marked as signed out. */
    private fun relaunched() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?.takeIf { it.component?.className == OwnerSplashActivity::class.java.name }?.getBooleanExtra("auth-failed", false) == true

    // S8 (owner), O27: the settings tab opens the owner FAQ; logout asks first, then signs out and relaunches the app
    @Test
    fun faqAndLogout() {
        assertTrue(openSettings() is OwnerSettingsFragment)
        tap(R.id.faqButton)
        assertTrue(until { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val faq = ProgramStart.next()
        assertTrue(faq is FaqActivity)
        val question = if (graph.provideLanguagePersistent().getCurrentLanguage().await() == "uk") "Як додати заклад?" else "Как добавить заведение?"
        assertTrue(until { question in ProgramStart.visibleTexts(faq.window.decorView) })
        faq.finish()

        tap(R.id.logoutButton)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogYesButton).performClick()
        assertTrue(until { relaunched() })
        assertFalse(graph.provideAuthInteractor().isLoggedInSimple())
    }

    // O28: edit profile shows the email and saves a new one; a malformed email is refused on its field
    @Test
    fun editEmail() {
        openSettings()
        assertTrue(tap(R.id.editProfileButton) is OwnerProfileFragment)
        assertTrue(until { field(R.id.emailInputLayout).text == email })

        field(R.id.emailInputLayout).setText("owner@")
        tap(R.id.saveButton)
        assertTrue(until { field(R.id.emailInputLayout).error != null })

        field(R.id.emailInputLayout).setText("new$email")
        assertTrue(tap(R.id.saveButton) is OwnerSettingsFragment)
        assertEquals("new$email", graph.provideOwnerProfileInteractor().getProfile().await().email)
    }

    // O29: change password sends the reset to the owner's email, then signs out; a malformed email is refused
    @Test
    fun changePassword() {
        openSettings()
        tap(R.id.changePasswordButton)
        assertTrue(until { field(R.id.changePasswordEmailLayout).text == email })
        field(R.id.changePasswordEmailLayout).setText("owner@")
        tap(R.id.changePasswordActionButton)
        assertTrue(until { field(R.id.changePasswordEmailLayout).error != null })

        field(R.id.changePasswordEmailLayout).setText(email)
        tap(R.id.changePasswordActionButton)
        assertTrue(until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialogTitleTextView)?.text == home.getString(R.string.password_was_sent) })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogButton).performClick()
        assertTrue(until { relaunched() })
        assertFalse(graph.provideAuthInteractor().isLoggedInSimple())
    }

    /** Picks a language on the language screen and waits until that screen goes back to the settings by itself. */
    private fun pickLanguage(choice: Int) {
        tap(R.id.changeLanguageButton)
        tap(choice)
        assertTrue(until { screen() is OwnerSettingsFragment })
    }

    // O30: the language screen stores and applies the choice and sends it to the backend; the settings it goes back
    // to show the app's own words in that language (Українська, then Русский), and so does a fresh start
    @Test
    fun changeLanguage() {
        openSettings()
        val id = graph.provideUserPersistent().id!!
        assertEquals("ru", graph.provideLanguagePersistent().getCurrentLanguage().await())
        pickLanguage(R.id.chaneLanguageUa)
        assertTrue(until { BackendState.user("owners", id)["language"] == "uk" })
        assertEquals("uk", graph.provideLanguagePersistent().getCurrentLanguage().await())
        assertEquals("uk", home.resources.configuration.locales[0].language)
        ProgramStart.assertShownIn("uk", home.findViewById(R.id.editProfileButton), R.string.profile_edit)

        settingsTab()
        ProgramStart.assertShownIn("uk", home.findViewById(R.id.editProfileButton), R.string.profile_edit)

        pickLanguage(R.id.chaneLanguageRu)
        assertTrue(until { BackendState.user("owners", id)["language"] == "ru" })
        ProgramStart.assertShownIn("ru", home.findViewById(R.id.editProfileButton), R.string.profile_edit)
    }
}
