/*
 * Drives the owner program from its splash screen through ProgramStart and checks which activity
 * and navigation destination each start path reaches, depending on the stored user state. Each
 * test first sets fields on the user persistence object, such as isFirstAppLaunch, userType or
 * authToken, and then calls ProgramStart.run, so the splash reads them when it decides the route.
 * ProgramStart.next returns the activity a click started, and destination reads the current
 * destination of the named nav host.
 */
package com.solralio.presentation.ui.owner

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.solralio.core.persistent.UserType
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.common.onboarding.OnBoardingActivity
import com.solralio.presentation.ui.employee.EmployeeHomeActivity
import com.solralio.presentation.ui.owner.auth.OwnerAuthActivity
import com.solralio.smap.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.solralio.OwnerAppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(OwnerAppTestRunner::class)
class OwnerStartTest {

    /**
     * Read through a getter, so each access asks the running application's provider for the
     * persistence object.
     */
    private val user get() = (RuntimeEnvironment.getApplication() as BaseApplication).applicationProvider.provideUserPersistent()

    // O0, O1: a first launch while signed out shows the owner onboarding; skip leads to registration
    @Test
    fun firstLaunchShowsOnboardingThenRegistration() {
        val onboarding = ProgramStart.run(OwnerSplashActivity::class.java, "owner")
        assertTrue(onboarding is OnBoardingActivity)
        // The pager must hold more than one page; a single page fails the assertion, and a missing
        // adapter fails on the !!.
        assertTrue(onboarding.findViewById<ViewPager2>(R.id.pagerClientOnboarding).adapter!!.itemCount > 1)

        onboarding.findViewById<View>(R.id.btnSkipClientOnboarding).performClick()
        val auth = ProgramStart.next()

        assertTrue(auth is OwnerAuthActivity)
        assertEquals(R.id.ownerRegistrationFragment, ProgramStart.destination(auth, R.id.nav_client_host_fragment))
    }

    // O2, E1: a later launch opens the start screen; "enter as employee" opens the employee's home
    @Test
    fun laterLaunchOpensTheStartScreen() {
        // Set before run, so the splash sees a returning user.
        user.isFirstAppLaunch = false

        val auth = ProgramStart.run(OwnerSplashActivity::class.java, "owner-later")
        assertTrue(auth is OwnerAuthActivity)
        assertEquals(R.id.ownerStartFragment, ProgramStart.destination(auth, R.id.nav_client_host_fragment))

        auth.findViewById<View>(R.id.enterEmployeeButton).performClick()
        assertTrue(ProgramStart.next() is EmployeeHomeActivity)
    }

    // E0: a stored employee token opens the employee's home
    @Test
    fun storedEmployeeTokenOpensEmployeeHome() {
        user.userType = UserType.EMPLOYEE
        user.authToken = "employee-token"

        ProgramStart.run(OwnerSplashActivity::class.java, "employee")

        // Index 1 is the second activity the run started, so anything opened after the employee
        // home does not change the result.
        assertTrue(ProgramStart.started[1] is EmployeeHomeActivity)
    }
}
