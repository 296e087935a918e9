package com.solralio.presentation.ui.client.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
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
import com.solralio.presentation.ui.client.ClientSplashActivity
import com.solralio.presentation.ui.common.faq.FaqActivity
import com.solralio.presentation.views.CenteredToolbar
import com.solralio.presentation.views.TopErrorInputEditText
import com.solralio.smap.BaseApplication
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ClientProfileTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    private val graph get() = (RuntimeEnvironment.getApplication() as BaseApplication).applicationProvider

    private lateinit var home: FragmentActivity
    private val email = "ann${System.nanoTime()}@example.com" // the backend lives on from test to test

    /** A registered, signed-in client opens the app and taps the profile tab. */
    private fun openProfile(): Fragment {
        graph.provideAuthInteractor().registrationAsClient("Ann", email, "secret12", null).await()
        graph.provideUserPersistent().isFirstAppLaunch = false
        return profileTab()
    }

    /** The client app started afresh from its launcher, on the profile tab. */
    private fun profileTab(): Fragment {
        home = ProgramStart.run(ClientSplashActivity::class.java, "client-profile") as FragmentActivity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.clientProfileFragment
        ProgramStart.settle()
        return screen()
    }

    private fun screen(): Fragment = home.supportFragmentManager.findFragmentById(R.id.nav_client_host_fragment)!!
            .childFragmentManager.fragments.last()

    private fun tap(id: Int): Fragment {
        home.findViewById<View>(id).performClick()
        ProgramStart.settle()
        return screen()
    }

    /** Lets the main thread run until the backend's answer shows (the machine may be busy). */
    private fun until(condition: () -> Boolean): Boolean {
        repeat(100) { if (condition()) return true; ProgramStart.settle() }
        return condition()
    }

    private fun type(id: Int, text: String) = home.findViewById<TopErrorInputEditText>(id).setText(text)

    private fun confirmDialog(button: Int = R.id.dialogYesButton) {
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        ProgramStart.settle()
    }

    private fun self() = graph.provideClientProfileApiClient().get().await()

    // C22: the profile shows the client's name; a picked image is uploaded as the avatar, and removed again
    @Test
    fun avatarAddAndRemove() {
        val profile = openProfile()
        assertTrue(profile is ClientProfileFragment)
        assertEquals("Ann", home.findViewById<CenteredToolbar>(R.id.clientProfileToolbar).title)

        home.findViewById<View>(R.id.previewAddButtonView).performClick()
        val pick = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val image = File(home.cacheDir, "face.png").apply {
            outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        ProgramStart.settle()
        assertTrue(until { self().previewImage.isNotEmpty() })

        home.findViewById<View>(R.id.previewRemoveButtonView).performClick()
        ProgramStart.settle()
        assertTrue(until { self().previewImage.isEmpty() })
    }

    // C23: name, email and Instagram are edited on the edit screen; a one-letter name is refused on its field
    @Test
    fun editProfile() {
        openProfile()
        assertTrue(tap(R.id.clientProfileNameTextView) is ClientProfileEditFragment)
        assertEquals(email, home.findViewById<TopErrorInputEditText>(R.id.clientEmailProfileInputLayout).text)

        type(R.id.clientNameProfileInputLayout, "A")
        assertTrue(tap(R.id.clientProfileActionButton) is ClientProfileEditFragment)
        assertTrue(until { home.findViewById<TopErrorInputEditText>(R.id.clientNameProfileInputLayout).error != null })

        type(R.id.clientNameProfileInputLayout, "Anna Lee")
        type(R.id.clientEmailProfileInputLayout, "x$email")
        type(R.id.clientInstagramProfileInputLayout, "annalee")
        assertTrue(tap(R.id.clientProfileActionButton) is ClientProfileFragment)
        val self = self()
        assertEquals("Anna Lee", self.name)
        assertEquals("x$email", self.email)
        assertEquals("Anna Lee", home.findViewById<CenteredToolbar>(R.id.clientProfileToolbar).title)
    }

    // C24: change password sends the reset to the prefilled email, signs the client out and leads to login
    @Test
    fun changePassword() {
        openProfile()
        tap(R.id.clientProfileChanePasswordTextView)
        assertEquals(email, home.findViewById<TopErrorInputEditText>(R.id.changePasswordEmailLayout).text)
        type(R.id.changePasswordEmailLayout, "ann@")
        tap(R.id.changePasswordActionButton)
        assertTrue(graph.provideAuthInteractor().isLoggedInSimple()) // a malformed email sends nothing

        type(R.id.changePasswordEmailLayout, email)
        tap(R.id.changePasswordActionButton)
        assertEquals(home.getString(R.string.client_change_password_was_sent),
                ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialogTitleTextView).text.toString())
        confirmDialog(R.id.dialogButton)
        assertFalse(graph.provideAuthInteractor().isLoggedInSimple())
        assertEquals(R.id.clientLoginFragment, ProgramStart.destination(home, R.id.nav_client_host_fragment))
    }

    /** Picks a language on the language screen and waits until that screen goes back to the profile by itself (its
     *  delayed step back must not land in the next test). */
    private fun pickLanguage(choice: Int) {
        tap(R.id.clientProfileChaneLanguageTextView)
        tap(choice)
        assertTrue(until { screen() is ClientProfileFragment })
    }

    private fun passwordLink() = home.findViewById<TextView>(R.id.clientProfileChanePasswordTextView)

    // C25: the language screen stores and applies the choice and sends it to the backend; the profile it goes back to
    // shows the app's own words in that language (Українська, then Русский), and so does a fresh start
    @Test
    fun changeLanguage() {
        openProfile()
        assertEquals("ru", graph.provideLanguagePersistent().getCurrentLanguage().await())
        pickLanguage(R.id.chaneLanguageUa)
        assertTrue(until { BackendState.user("clients", graph.provideUserPersistent().id!!)["language"] == "uk" })
        assertEquals("uk", graph.provideLanguagePersistent().getCurrentLanguage().await())
        assertEquals("uk", home.resources.configuration.locales[0].language)
        ProgramStart.assertShownIn("uk", passwordLink(), R.string.profile_change_password)

        profileTab()
        ProgramStart.assertShownIn("uk", passwordLink(), R.string.profile_change_password)

        pickLanguage(R.id.chaneLanguageRu)
        assertTrue(until { BackendState.user("clients", graph.provideUserPersistent().id!!)["language"] == "ru" })
        ProgramStart.assertShownIn("ru", passwordLink(), R.string.profile_change_password)
    }

    // C26: about shows the version; removing the account deletes it on the backend, signs out and opens the map
    @Test
    fun aboutAndRemoveAccount() {
        openProfile()
        val id = graph.provideUserPersistent().id!!
        tap(R.id.clientProfileAboutTextView)
        assertEquals("1.3.0", home.findViewById<TextView>(R.id.appVersion).text.toString())
        tap(R.id.clientProfileRemoveButton)
        confirmDialog()
        assertTrue(BackendState.user("clients", id).isEmpty())
        assertFalse(graph.provideAuthInteractor().isLoggedInSimple())
        assertTrue(until { ProgramStart.destination(home, R.id.nav_client_host_fragment) == R.id.clientPlacesFragment })
    }

    // C27: log out after the confirmation
    @Test
    fun logout() {
        openProfile()
        tap(R.id.clientProfileLogoutTextView)
        confirmDialog()
        assertFalse(graph.provideAuthInteractor().isLoggedInSimple())
        assertEquals(R.id.clientPlacesFragment, ProgramStart.destination(home, R.id.nav_client_host_fragment))
    }

    // C28: the owner app button opens its store page; S8 (client): the FAQ shows the client questions
    @Test
    fun ownerAppStorePageAndFaq() {
        openProfile()
        tap(R.id.clientProfileOwnerDownloadButton)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.smap.owner", intent.dataString)

        tap(R.id.clientProfileFaqTextView)
        val faq = ProgramStart.next()
        assertTrue(faq is FaqActivity)
        val question = if (graph.provideLanguagePersistent().getCurrentLanguage().await() == "uk") "Як отримати пропозицію?" else "Как получить предложение?"
        assertTrue(until { question in ProgramStart.visibleTexts(faq.window.decorView) })
    }
}
