/*
 * Checks the client's news tab: the posts of followed branches load 20 per page, scrolling to the
 * end loads the next page, and the heart toggles a like. BranchSetup creates an owner with two
 * branches, puts 21 posts on one and a single post on the other, and subscribes only to the first,
 * using a client the app itself registered. The test then starts the app from the splash and
 * switches to the posts tab. From there it scrolls and taps, polling with waitFor after each step,
 * and checks both the rows and the backend's like count.
 */
package com.solralio.presentation.ui.client.posts

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solralio.await
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.client.ClientSplashActivity
import com.solralio.presentation.ui.common.branch.BranchSetup
import com.solralio.smap.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClientPostsTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    /**
     * Checks the condition before each settle, at most 20 times, and fails with an AssertionError
     * if it never holds. Unlike OfferWorld.until, it never sleeps.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(20) { if (condition()) return; ProgramStart.settle() }
        throw AssertionError("not shown in time")
    }

    // C18: the news tab shows the posts of the branches the client follows, 20 a page, the next page when scrolled
    // to the end; a tap on the heart likes a post and a second tap takes the like back
    @Test
    fun newsFeedPagesAndLikes() {
        // Both location permissions are granted before the app starts, so the app finds them
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val owner = BranchSetup.owner("cafe.news@example.com")
        val branch = BranchSetup.branch(owner)
        val other = BranchSetup.branch(owner, "Red Bar")
        // 21 posts are one more than a page of 20, so the second page holds exactly one post.
        for (i in 1..21) BranchSetup.post(owner, branch, "Post $i")
        // The unfollowed branch's post must never appear, which is why the list must total exactly
        // 21 and not 22.
        BranchSetup.post(owner, other, "Not followed")
        app.applicationProvider.provideAuthInteractor().registrationAsClient("Ann", "ann.news@example.com", "secret12", null).await()
        val client = app.applicationProvider.provideUserPersistent().authToken
        BranchSetup.subscribe(client, branch)

        val home = ProgramStart.run(ClientSplashActivity::class.java, "client-news") as FragmentActivity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.clientPostsFragment
        // A lambda, so each call looks the list up again in the current view tree. The null-safe
        // read at 451 covers the time before the tab has built its list.
        val list = { home.findViewById<RecyclerView>(R.id.clientPostsRecyclerView) }
        waitFor { list()?.adapter?.itemCount == 20 }
        // Scrolling to the last of the 20 loaded items triggers the load of page 2, after which
        // the adapter holds 21 items.
        list().scrollToPosition(19)
        waitFor { list().adapter!!.itemCount == 21 }
        list().scrollToPosition(0)
        ProgramStart.settle()
        val first = list().findViewHolderForAdapterPosition(0)!!.itemView
        // Post 21, the last one created, is at position 0, so the feed is newest first. The row
        // also shows the followed branch's name.
        assertTrue(ProgramStart.visibleTexts(first).containsAll(listOf("Blue Cafe", "Post 21")))

        first.findViewById<View>(R.id.postLikeImageView).performClick()
        waitFor { list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.postLikeImageView).isSelected }
        // The backend's first post on page 1 must show the like the tap sent.
        val post = BranchSetup.api("GET", "client/news?page=1&pagination=20", client)["result"].asJsonObject["data"].asJsonArray[0].asJsonObject
        assertEquals(1, post["likes_count"].asInt)

        list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.postLikeImageView).performClick()
        waitFor { !list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.postLikeImageView).isSelected }
        // After the like is taken back, the row's second visible text, which the test reads as the
        // like count, must be "0".
        assertEquals("0", ProgramStart.visibleTexts(list().findViewHolderForAdapterPosition(0)!!.itemView)[1])
    }
}
