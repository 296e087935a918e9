/*
 * Robolectric test under OwnerAppTestRunner of the employee flow. The camera preview is fed a
 * generated QR image through a system property. Over the backend's API it creates an owner, an
 * employee token, a client and an offer. It then shows the registration QR, enters as employee and
 * expects the device to be registered. Next it switches the camera to the client's offer QR and
 * captures the start of the status screen, checking that the offer is activated. Finally it logs
 * out from the toolbar and expects a relaunch of the splash flagged auth-failed. The camera
 * property is set before each scan and cleared once a scan is done and after the test.
 */
package com.solralio.presentation.ui.employee.qr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.camera.view.PreviewView
import com.solralio.TestBackend
import com.solralio.await
import com.solralio.core.persistent.UserType
import com.solralio.core.tools.EmployeeRegistrationQrData
import com.solralio.core.tools.OfferActivateQrData
import com.solralio.core.tools.QrCodeData
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.client.offers.OfferWorld
import com.solralio.presentation.ui.common.OfferWithdrawStatusActivity
import com.solralio.presentation.ui.employee.EmployeeHomeActivity
import com.solralio.presentation.ui.owner.OwnerSplashActivity
import com.solralio.presentation.views.CenteredToolbar
import com.solralio.smap.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.solralio.OwnerAppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(OwnerAppTestRunner::class)
class EmployeeQrTest {

    companion object {
        /**
         * The backend is started once for the class, before any test runs.
         */
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    /**
     * Clears the camera image after every test, so no later test scans a QR left over from this
     * one.
     */
    @After
    fun cameraOff() {
        System.clearProperty(PreviewView.IMAGE_SETTING)
    }

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private val user get() = app.applicationProvider.provideUserPersistent()

    /** Points the camera at a QR made the way the app makes it (the owner's employee QR, the client's offer QR). */
    private fun pointCameraAt(data: QrCodeData) = System.setProperty(PreviewView.IMAGE_SETTING,
            app.applicationProvider.provideQrCodeParser().serializeQrCode(data)
                    .flatMap(app.applicationProvider.provideQrCodeGenerator()::generateQrCode).await().path)

    // E2, E3, E4: "enter as employee", scan the owner's employee QR: the device is registered; scan a client's offer QR:
    // the success screen; log out from the toolbar: the stored employee is gone and the app starts again
    @Test
    fun registerActivateAndLogOut() {
        val owner = OfferWorld.owner()
        // The owner creates an employee for their branch; the employee's api_token is read from
        // data and serves as the registration QR's payload.
        val employee = OfferWorld.call("POST", "owner/employees", owner.token, mapOf("full_name" to "Eve", "location_id" to owner.branchId))!!
                .asJsonObject["data"].asJsonObject["api_token"].asString
        val client = OfferWorld.client()
        val coffee = OfferWorld.offer(owner, "Free coffee")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Marks the first launch as done, so the splash leads to the start screen with the "enter
        // as employee" button.
        user.isFirstAppLaunch = false
        // The camera is set before the employee screen opens, so its first scan reads the
        // registration QR.
        pointCameraAt(EmployeeRegistrationQrData(employee))

        ProgramStart.run(OwnerSplashActivity::class.java, "employee-qr").findViewById<View>(R.id.enterEmployeeButton).performClick()
        val home = ProgramStart.next()
        assertTrue(home is EmployeeHomeActivity)
        // Registration runs asynchronously; once the stored user type is EMPLOYEE, the stored
        // token must be the employee's.
        OfferWorld.until("registered") { user.userType == UserType.EMPLOYEE }
        assertEquals(employee, user.authToken)
        ProgramStart.settle()
        val popup = ShadowDialog.getLatestDialog()
        // The popup confirming the registration must be showing before the camera is switched.
        assertTrue(ProgramStart.visibleTexts(popup.window!!.decorView).contains(home.getString(R.string.employee_registration_completed)))
        // The offer QR is set before the popup closes, so the scanning that follows the dismissal
        // reads the client's QR and not the registration one.
        pointCameraAt(OfferActivateQrData(client.id, coffee))
        popup.findViewById<View>(R.id.dialogButton).performClick()

        var status: Intent? = null
        // nextStartedActivity removes each intent it returns, so every poll takes the next
        // recorded start. takeIf keeps the intent only if it targets the status screen and turns
        // any other into null, which keeps polling.
        OfferWorld.until("the status screen") {
            status = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == OfferWithdrawStatusActivity::class.java.name }
            status != null
        }
        System.clearProperty(PreviewView.IMAGE_SETTING) // the camera leaves the client's QR once the status screen opens
        // The captured intent is only recorded, so the test starts the status screen itself to
        // read its text.
        val success = ProgramStart.start(status!!)
        assertTrue(ProgramStart.visibleTexts(success.window.decorView).contains(success.getString(R.string.success_bonus_activate)))
        // The backend must now hold the offer as activated for that client.
        assertEquals("activated", OfferWorld.offerFor(client.token, coffee)["status"].asString)

        // performIdentifierAction runs the logout menu item as if it were chosen from the toolbar.
        home.findViewById<CenteredToolbar>(R.id.employeeQrToolbar).menu.performIdentifierAction(R.id.employeeLogout, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogYesButton).performClick()
        ProgramStart.settle()
        // The confirmed logout leaves no stored session.
        assertFalse(app.applicationProvider.provideAuthInteractor().isLoggedInSimple())
        val relaunch = shadowOf(app).nextStartedActivity
        assertEquals(OwnerSplashActivity::class.java.name, relaunch.component!!.className)
        // getBooleanExtra defaults to false, so the relaunch must carry auth-failed set to true
        // for this to pass.
        assertTrue(relaunch.getBooleanExtra("auth-failed", false))
    }
}
