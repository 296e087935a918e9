/*
 * Robolectric test of the post details page as a client sees it. Over HTTP it creates an owner, a
 * branch and a post, and the client registers through the app and subscribes to the branch. In the
 * news feed the client taps the post's text and the details page opens. It then checks that a
 * whitespace-only comment keeps the send button disabled. A typed comment, once sent, must reach
 * the backend, clear the input and appear on the page.
 */
package com.solralio.presentation.ui.common.posts.details

import android.Manifest
import android.view.View
import android.widget.EditText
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PostDetailsTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    /**
     * Polls up to 20 times with a settle after each miss, then fails with an AssertionError.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(20) { if (condition()) return; ProgramStart.settle() }
        throw AssertionError("not shown in time")
    }

    // C19, S13: a client taps a post's text in the news feed, the post opens with its comments; a blank comment
    // can't be sent, a typed one is sent and shown
    @Test
    fun clientOpensPostAndComments() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val owner = BranchSetup.owner("cafe.post@example.com")
        val branch = BranchSetup.branch(owner)
        // The post's id is kept for querying its comments on the backend later.
        val post = BranchSetup.post(owner, branch, "Fresh croissants")
        app.applicationProvider.provideAuthInteractor().registrationAsClient("Ann", "ann.post@example.com", "secret12", null).await()
        val client = app.applicationProvider.provideUserPersistent().authToken
        // The client token read from the app's store is used for the subscription and the later
        // comment queries.
        BranchSetup.subscribe(client, branch)

        val home = ProgramStart.run(ClientSplashActivity::class.java, "client-post") as FragmentActivity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.clientPostsFragment
        // Re-queried on each call, since the list and its first row appear only after the feed
        // loads.
        val row = { home.findViewById<RecyclerView>(R.id.clientPostsRecyclerView)?.findViewHolderForAdapterPosition(0) }
        waitFor { row() != null }
        // The tap goes on the post's text; the header's branch name opens the branch page instead.
        row()!!.itemView.findViewById<View>(R.id.postTextTextView).performClick()
        val details = ProgramStart.next()
        val texts = { ProgramStart.visibleTexts(details.window.decorView) }
        waitFor { "Fresh croissants" in texts() }
        assertTrue(details is PostDetailsActivity)

        val input = details.findViewById<EditText>(R.id.sendCommentInputView)
        val send = details.findViewById<View>(R.id.sendCommentButton)
        // Three spaces count as blank, so sending stays disabled; any non-blank text enables it.
        input.setText("   ")
        assertFalse(send.isEnabled)
        input.setText("Looks tasty")
        assertTrue(send.isEnabled)
        send.performClick()
        // A lambda, so the backend is asked afresh on each poll.
        val comments = { BranchSetup.api("GET", "client/post/comments?post_id=$post", client)["result"].asJsonArray }
        // Waits for all three effects of sending: the comment stored on the backend, the input
        // cleared, and the text shown on the page.
        waitFor { comments().size() > 0 && input.text.isEmpty() && texts().any { "Looks tasty" in it } }
        // single also fails on more than one comment, so the blank attempt must not have been
        // stored.
        assertEquals("Looks tasty", comments().single().asJsonObject["text"].asString)
    }
}
