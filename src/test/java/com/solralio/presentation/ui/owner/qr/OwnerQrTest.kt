/*
 * Checks the owner's QR tab against the test backend. The camera preview is fed a generated QR
 * image through a system property, the camera permission is granted through the permission
 * dispatcher, and the status screen the tab starts is inspected for success or failure. clientQr
 * serializes and renders a QR the way the client's offer screen does. statusScreen waits for that
 * screen's start and launches it.
 */
package com.solralio.presentation.ui.owner.qr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.camera.view.PreviewView
import com.solralio.TestBackend
import com.solralio.await
import com.solralio.core.tools.OfferActivateQrData
import com.solralio.data.system.permissions.PermissionDispatcherActivity
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.client.offers.OfferWorld
import com.solralio.presentation.ui.common.OfferWithdrawStatusActivity
import com.solralio.presentation.ui.owner.OwnerHomeActivity
import com.solralio.presentation.ui.owner.OwnerSplashActivity
import com.solralio.smap.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.solralio.OwnerAppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(OwnerAppTestRunner::class)
class OwnerQrTest {

    /**
     * The backend starts once for the whole class, so every test shares its data.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    @After
    fun cameraOff() {
        // Clears the QR image after each test so a later test's preview does not scan a leftover
        // code.
        System.clearProperty(PreviewView.IMAGE_SETTING)
    }

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    /** The client's offer QR as the client's offer screen makes it. */
    private fun clientQr(clientId: String, offerId: String): String = app.applicationProvider.provideQrCodeParser()
            .serializeQrCode(OfferActivateQrData(clientId, offerId))
            .flatMap(app.applicationProvider.provideQrCodeGenerator()::generateQrCode).await().path

    private fun statusScreen(): Activity {
        var status: Intent? = null
        OfferWorld.until("the status screen") {
            // nextStartedActivity removes each recorded start it returns, so starts of any other
            // activity are consumed and dropped while waiting.
            status = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == OfferWithdrawStatusActivity::class.java.name }
            status != null
        }
        return ProgramStart.start(status!!)
    }

    // S15, O26: the QR tab asks for the camera; pointed at a client's offer QR it shows the success screen, and stays
    // blocked while that shows; back on the tab, the QR of another owner's offer shows the failure screen
    @Test
    fun scanAClientsOfferQr() {
        // The nanoTime suffix keeps the email unique on the shared backend.
        val email = "owner${System.nanoTime()}@example.com"
        app.applicationProvider.provideAuthInteractor().registrationAsOwner(email, "secret12", "secret12").await()
        // The branch belongs to the owner just registered, found by the auth token that
        // registration stored.
        val owner = OfferWorld.branch(app.applicationProvider.provideUserPersistent().authToken!!)
        val client = OfferWorld.client()
        val coffee = OfferWorld.offer(owner, "Free coffee")
        // This offer belongs to a different owner, so scanning its QR is the refused case.
        val strange = OfferWorld.offer(OfferWorld.owner(), "Free cake")
        // The preview will see the client's QR for the owner's own offer.
        System.setProperty(PreviewView.IMAGE_SETTING, clientQr(client.id, coffee))

        // The first start lands on the permission dispatcher because the QR tab needs the camera.
        val ask = ProgramStart.run(OwnerSplashActivity::class.java, "owner-qr")
        assertTrue(ask is PermissionDispatcherActivity)
        val home = ProgramStart.started.first { it is OwnerHomeActivity }
        // The permission is granted on the shadow app and the result is then delivered to the
        // dispatcher by hand.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        (ask as PermissionDispatcherActivity).onRequestPermissionsResult(102, arrayOf(Manifest.permission.CAMERA),
                intArrayOf(PackageManager.PERMISSION_GRANTED))

        val success = statusScreen()
        assertTrue(ProgramStart.visibleTexts(success.window.decorView).contains(success.getString(R.string.success_bonus_activate)))
        // Lets pending work finish so the backend has recorded the activation before its status is
        // read.
        ProgramStart.settle()
        assertEquals("activated", OfferWorld.offerFor(client.token, coffee)["status"].asString)

        // The image is switched before leaving the success screen, so the scan that follows the
        // tab's resume reads the other owner's QR.
        System.setProperty(PreviewView.IMAGE_SETTING, clientQr(client.id, strange))
        success.finish()
        // back on the tab: the home activity pauses and resumes as it does under the status screen
        Activity::class.java.getDeclaredMethod("performPause").apply { isAccessible = true }.invoke(home)
        Activity::class.java.getDeclaredMethod("performResume", Boolean::class.java, String::class.java)
                .apply { isAccessible = true }.invoke(home, false, "back")
        val failure = statusScreen()
        // The visible texts are passed as the assertion message, so a failure shows what the
        // screen displayed.
        assertTrue(ProgramStart.visibleTexts(failure.window.decorView).toString(),
                ProgramStart.visibleTexts(failure.window.decorView).contains("Это действие не разрешено.")) // the backend's refusal, in the app's Russian
    }
}
