/*
 * Robolectric test of the post details page as the owner sees it. A branch named "Cafe Sun" comes
 * from OwnerWithBranch, and through its api helper a post and a comment by a newly registered
 * client are created. The owner then goes from the branch hub to the branch's posts and into the
 * post's details, where the comment must show. There the owner sends an answer, which is checked
 * on the backend, and taps the commenter's avatar, which must open the client detail fragment in
 * the same activity.
 */
package com.solralio.presentation.ui.common.posts.details

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.owner.OwnerWithBranch
import com.solralio.presentation.ui.owner.OwnerWithBranch.click
import com.solralio.presentation.ui.owner.OwnerWithBranch.current
import com.solralio.presentation.ui.owner.clients.detail.OwnerClientDetailFragment
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.solralio.OwnerAppTestRunner

@RunWith(OwnerAppTestRunner::class)
class OwnerPostDetailsTest {

    // O20: the owner opens a post from the branch's posts, reads a client's comment, answers, and opens that client
    @Test
    fun readPostCommentAndOpenClient() {
        val branch = OwnerWithBranch.create("Cafe Sun")
        // The response is parsed and the new post's id is read from result.data.id.
        val post = JSONObject(OwnerWithBranch.api("POST", "owner/posts", """{"location_id":"$branch","text":"New menu today"}"""))
                .getJSONObject("result").getJSONObject("data").getString("id")
        // System.nanoTime makes the e-mail differ from any client already registered on the same
        // backend.
        val client = JSONObject(OwnerWithBranch.api("POST", "client/register",
                """{"name":"Kate","email":"kate${System.nanoTime()}@example.com","password":"secret12"}""")).getJSONObject("result")
        // Sent with the client's token, so the page later shows the comment under the client's
        // name, Kate.
        OwnerWithBranch.api("POST", "client/post/comments", """{"post_id":"$post","text":"Looks tasty"}""", client.getString("token"))

        OwnerWithBranch.openHub("Cafe Sun").current().requireView().click(R.id.branchPosts)
        val posts = ProgramStart.next() as FragmentActivity
        val list = posts.current().requireView().findViewById<RecyclerView>(R.id.ownerBranchPostsRecyclerView)
        OwnerWithBranch.waitFor { list.adapter!!.itemCount > 0 }
        // A RecyclerView binds view holders only once it is measured and laid out, here at
        // 1080×1920. Without this, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.click(R.id.postTextTextView)
        val details = ProgramStart.next() as FragmentActivity
        assertTrue(details is PostDetailsActivity)
        val view = details.current().requireView()
        // The expected visible text pairs the commenter's name with the comment.
        OwnerWithBranch.waitFor { ProgramStart.visibleTexts(view).contains("Kate Looks tasty") }
        assertTrue(ProgramStart.visibleTexts(view).containsAll(listOf("New menu today", "Kate Looks tasty")))

        view.findViewById<EditText>(R.id.sendCommentInputView).setText("Thank you!")
        view.click(R.id.sendCommentButton)
        // The backend is queried right after the click, with no wait in between.
        assertTrue(OwnerWithBranch.api("GET", "owner/post/comments?post_id=$post").contains("Thank you!"))

        val comments = view.findViewById<RecyclerView>(R.id.commentsRecyclerView)
        // Laid out again so the rows, including the newly sent answer, get bound holders.
        comments.measure(0, 0); comments.layout(0, 0, 1080, 1920)
        (0 until comments.adapter!!.itemCount).mapNotNull { comments.findViewHolderForAdapterPosition(it)?.itemView }
                .first { ProgramStart.visibleTexts(it).contains("Kate Looks tasty") }.click(R.id.commentAvatarImageView)
        // The avatar tap replaces the current fragment in the details activity with the client's
        // detail fragment.
        assertTrue(details.current() is OwnerClientDetailFragment)
    }
}
