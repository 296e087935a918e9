package com.solralio.presentation.ui.client

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.common.onboarding.OnBoardingActivity
import com.solralio.smap.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClientStartTest {

    // C0, C1, S9: a first launch while signed out shows the four onboarding pages; skip leads to registration
    @Test
    fun firstLaunchShowsOnboardingThenRegistration() {
        val onboarding = ProgramStart.run(ClientSplashActivity::class.java, "client")
        assertTrue(onboarding is OnBoardingActivity)
        assertEquals(4, onboarding.findViewById<ViewPager2>(R.id.pagerClientOnboarding).adapter!!.itemCount)

        onboarding.findViewById<View>(R.id.btnSkipClientOnboarding).performClick()
        val home = ProgramStart.next()

        assertTrue(home is ClientHomeActivity)
        assertEquals(R.id.clientRegistrationFragment, ProgramStart.destination(home, R.id.nav_client_host_fragment))
    }

    // C1, S9: a later launch goes straight to the home screen with the bottom navigation and the map tab
    @Test
    fun laterLaunchOpensTheMapTab() {
        (RuntimeEnvironment.getApplication() as BaseApplication).applicationProvider.provideUserPersistent().isFirstAppLaunch = false

        val home = ProgramStart.run(ClientSplashActivity::class.java, "client-later")

        assertTrue(home is ClientHomeActivity)
        assertEquals(R.id.clientPlacesFragment, ProgramStart.destination(home, R.id.nav_client_host_fragment))
        assertEquals(View.VISIBLE, home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).visibility)
    }
}
