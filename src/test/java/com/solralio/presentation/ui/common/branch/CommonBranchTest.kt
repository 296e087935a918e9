/*
 * Robolectric tests of the branch page. The first builds an owner, a branch, a post, an offer and
 * a subscribed client over the backend's HTTP API, then drives the client app from the news feed
 * to the branch page. There it checks the page's texts, the intents that the phone, site, map and
 * share taps start, and the subscribe toggle, reading the backend's state after each toggle. The
 * second skips the screens and calls the branch interactor directly for a branch with no phone or
 * site. Screen steps are paced by ProgramStart.settle, through tap and the bounded waitFor polling
 * loop.
 */
package com.solralio.presentation.ui.common.branch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solralio.await
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.client.ClientSplashActivity
import com.solralio.presentation.ui.common.branch.BranchSetup.api
import com.solralio.smap.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CommonBranchTest {

    /**
     * A getter, so each use reads the current test's application; the cast gives access to
     * applicationProvider.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    /**
     * Collects the texts of the visible views under the window's decor view; the assertions only
     * test whether a text is among them.
     */
    private fun Activity.texts() = ProgramStart.visibleTexts(window.decorView)

    /**
     * Clicks, lets the app settle, then takes the next started activity recorded by the shadow
     * application, or null if none started. Taking it removes it from the queue, so each tap reads
     * only the intent its own click started.
     */
    private fun Activity.tap(id: Int): Intent? {
        findViewById<View>(id).performClick()
        ProgramStart.settle()
        return shadowOf(app).nextStartedActivity
    }

    // C12, C13: a subscribed client opens a branch from the header of its post in the news feed: the page shows the
    // branch, its offer, post and details; phone, site, map and share hand over to the system; unsubscribing asks first
    @Test
    fun clientViewsBranchAndTogglesSubscription() {
        // a client who allowed location (the device has no location service here, so no distance is shown)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The backend outlives a single test, so this e-mail differs from those of the other
        // tests.
        val owner = BranchSetup.owner("cafe.branch@example.com")
        val branch = BranchSetup.branch(owner)
        BranchSetup.post(owner, branch, "Fresh croissants")
        BranchSetup.offer(owner, branch, "Free coffee")
        // Registering through the app's own interactor stores the client's session in the app, and
        // the next line reads the token back from that store for direct API calls.
        app.applicationProvider.provideAuthInteractor().registrationAsClient("Ann", "ann.branch@example.com", "secret12", null).await()
        val client = app.applicationProvider.provideUserPersistent().authToken
        // Subscribing before the app starts means the page opens with the unsubscribe label, which
        // the first assertion on the page expects.
        BranchSetup.subscribe(client, branch)

        val home = ProgramStart.run(ClientSplashActivity::class.java, "client-branch") as FragmentActivity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.clientPostsFragment
        // A lambda, so the list and its first view holder are looked up again on each poll; it
        // yields null until the list exists and its first row is bound.
        val post = { home.findViewById<RecyclerView>(R.id.clientPostsRecyclerView)?.findViewHolderForAdapterPosition(0) }
        waitFor { post() != null }
        // Taps the branch name in the post's header, not the post text, which opens the post
        // instead.
        post()!!.itemView.findViewById<View>(R.id.itemOfferCompanyName).performClick()
        val page = ProgramStart.next()
        // Waits until the branch's data has loaded, because the page can exist before its texts
        // are filled.
        waitFor { "Blue Cafe" in page.texts() }
        println("[branch] ${page.texts()}")
        assertTrue(page is CommonBranchActivity)
        assertTrue(page.texts().containsAll(listOf(page.getString(R.string.unsubscribe), "Free coffee", "Fresh croissants", "Main st 1", "+380441234567")))

        // schemeSpecificPart drops the URI's scheme and keeps what follows it, which must equal
        // the phone stored by BranchSetup.
        assertEquals("+380441234567", page.tap(R.id.branchPhoneTextView)!!.data!!.schemeSpecificPart)
        assertEquals("https://cafe.example", page.tap(R.id.branchSiteTextView)!!.dataString)
        // The branch's latitude 50.45 and longitude 30.52 appear in the map link with six
        // decimals, as 50.450000 and 30.520000.
        assertEquals("http://maps.google.com/maps?q=loc:50.450000,30.520000", page.tap(R.id.branchAddressImageView)!!.dataString)
        // The share tap starts a wrapping intent, and the intent actually shared sits in its
        // EXTRA_INTENT extra; that inner intent's EXTRA_TEXT carries the branch link ending in the
        // branch id.
        val share = page.tap(R.id.branchShareButton)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("http://branches.example/locations/$branch", share.getStringExtra(Intent.EXTRA_TEXT))

        // Unsubscribing opens a confirmation dialog first; settling lets it appear before its yes
        // button is clicked.
        page.findViewById<View>(R.id.branchSubscribeButton).performClick()
        ProgramStart.settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogYesButton).performClick()
        waitFor { page.getString(R.string.subscribe) in page.texts() }
        // Besides the label, the backend itself must now report the client as not subscribed.
        assertFalse(api("GET", "client/locations/$branch", client)["result"].asJsonObject["is_subscribed"].asBoolean)

        // Subscribing again shows no dialog, so the test waits straight for the label to change
        // back.
        page.findViewById<View>(R.id.branchSubscribeButton).performClick()
        waitFor { page.getString(R.string.unsubscribe) in page.texts() }
        assertTrue(api("GET", "client/locations/$branch", client)["result"].asJsonObject["is_subscribed"].asBoolean)
    }

    // C12 rules: a branch without a phone or a site dials nothing and opens nothing (the details tab's harmless taps)
    @Test
    fun branchWithoutPhoneOrSiteStartsNothing() {
        val owner = BranchSetup.owner("cafe.bare@example.com")
        // Created with only a name and a category, so the branch has no phone and no site.
        val branch = api("POST", "owner/locations", owner, """{"name":"Bare","category_id":"1"}""")["result"].asJsonObject["id"].asString
        app.applicationProvider.provideAuthInteractor().registrationAsClient("Ann", "ann.bare@example.com", "secret12", null).await()
        val interactor = app.applicationProvider.provideClientBranchInteractor()
        // The branch is loaded into the same interactor before callPhone and openSite are called
        // on it.
        interactor.updateBranchById(branch).await()

        interactor.callPhone().await()
        interactor.openSite().await()
        // Null means neither call started any activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * Checks the condition up to 20 times, settling after each miss, and fails after the twentieth
     * miss. For example, a condition that first holds on the third check returns after two
     * settles.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(20) { if (condition()) return; ProgramStart.settle() }
        throw AssertionError("not shown in time")
    }
}
