/*
 * Prepares backend data through BranchSetup and the client's own registration, then starts the
 * client app from its splash screen and drives the notifications tab. The order matters: the
 * owner, branch, signed-in client, subscription and offer all exist before the splash runs, so the
 * home screen's badge already counts the offer. waitFor gives the asynchronous list and badge a
 * bounded number of settle passes before failing.
 */
package com.solralio.presentation.ui.client.notifications

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solralio.await
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.client.ClientSplashActivity
import com.solralio.presentation.ui.client.offers.detail.ClientOfferDetailActivity
import com.solralio.presentation.ui.common.branch.BranchSetup
import com.solralio.presentation.ui.common.branch.CommonBranchActivity
import com.solralio.smap.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClientNotificationsTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    /**
     * Checks the condition, then settles, up to 20 times; if it is still false it throws
     * AssertionError, so a slow answer fails the test instead of hanging it.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(20) { if (condition()) return; ProgramStart.settle() }
        throw AssertionError("not shown in time")
    }

    // C20: a new offer of a followed branch puts a badge on the notifications tab; the tab lists it, the badge goes;
    // the row opens the offer, its title the branch
    @Test
    fun notificationsListAndBadge() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val owner = BranchSetup.owner("cafe.notify@example.com")
        val branch = BranchSetup.branch(owner)
        // The auth token read on the next line is the one this registration stored.
        app.applicationProvider.provideAuthInteractor().registrationAsClient("Ann", "ann.notify@example.com", "secret12", null).await()
        BranchSetup.subscribe(app.applicationProvider.provideUserPersistent().authToken, branch)
        BranchSetup.offer(owner, branch, "Free coffee")

        val home = ProgramStart.run(ClientSplashActivity::class.java, "client-notifications") as FragmentActivity
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // A count of exactly 1, matching the single offer created above.
        assertEquals(1, tabs.getBadge(R.id.clientNotificationsFragment)!!.number)

        tabs.selectedItemId = R.id.clientNotificationsFragment
        // A lambda rather than a value: the RecyclerView and its first row may not exist yet, so
        // they are looked up again on each call and give null until shown.
        val row = { home.findViewById<RecyclerView>(R.id.clientNotificationsRecyclerView)?.findViewHolderForAdapterPosition(0)?.itemView }
        // Waits for both the row and the hidden badge, since opening the tab clears the badge.
        waitFor { row() != null && !tabs.getBadge(R.id.clientNotificationsFragment)!!.isVisible }
        println("[notifications] ${ProgramStart.visibleTexts(row()!!)}")
        assertTrue(ProgramStart.visibleTexts(row()!!).any { "Free coffee" in it })

        // Only the started intent's class is checked, not a running offer screen.
        row()!!.findViewById<View>(R.id.notificationBackgroundView).performClick()
        ProgramStart.settle()
        assertEquals(ClientOfferDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The branch name appears only after the page loads, hence the wait below.
        row()!!.findViewById<View>(R.id.notificationTitle).performClick()
        val page = ProgramStart.next()
        waitFor { "Blue Cafe" in ProgramStart.visibleTexts(page.window.decorView) }
        assertTrue(page is CommonBranchActivity)
        assertFalse(tabs.getBadge(R.id.clientNotificationsFragment)!!.isVisible)
    }
}
