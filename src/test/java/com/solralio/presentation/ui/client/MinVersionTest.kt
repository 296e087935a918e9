package com.solralio.presentation.ui.client

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.solralio.TestBackend
import com.solralio.await
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.smap.BaseApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MinVersionTest {

    @After
    fun lowerMinimum() {
        System.clearProperty("apiserver.minVersion_client")
    }

    // S5: the backend raises the client's minimum above the app's version 17: the home screen shows the blocking
    // dialog with the server's text, and its button opens the store page and closes the screen
    @Test
    fun olderAppIsSentToTheStore() {
        TestBackend.start()
        System.setProperty("apiserver.minVersion_client", "18")
        (RuntimeEnvironment.getApplication() as BaseApplication).applicationProvider.provideUserPersistent().isFirstAppLaunch = false

        val home = ProgramStart.run(ClientSplashActivity::class.java, "client-old-version")
        assertTrue(home is ClientHomeActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Доступна новая версия приложения. Пожалуйста, обновите его.",
                dialog.findViewById<TextView>(R.id.dialogTitleTextView).text.toString())

        dialog.findViewById<View>(R.id.dialogButton).performClick()
        ProgramStart.settle()
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.smap.client", store.dataString)
        assertTrue(home.isFinishing)
    }

    // S5 rule: a version at or above the client minimum passes; the owner app reads its own minimum
    @Test
    fun versionRule() {
        TestBackend.start()
        val graph = (RuntimeEnvironment.getApplication() as BaseApplication).applicationProvider
        System.setProperty("apiserver.minVersion_client", "17")
        assertEquals("", graph.provideClientAppVersionInteractor().isAppVersionCodeValid(17).await().text)
        System.setProperty("apiserver.minVersion_client", "18")
        assertTrue(graph.provideClientAppVersionInteractor().isAppVersionCodeValid(17).await().text.isNotEmpty())
        assertEquals("", graph.provideOwnerAppVersionInteractor().isAppVersionCodeValid(17).await().text)
    }
}
