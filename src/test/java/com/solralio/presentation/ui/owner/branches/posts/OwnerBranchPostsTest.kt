/*
 * Exercises the owner's branch posts screens end to end. Posts are listed, created from the empty
 * list, refused without a picture, saved with one, edited from their details page and deleted. Two
 * extension helpers serve the test steps: row forces a list to lay out and returns one bound row,
 * and addPicture answers the system picker with a real file. Server state is checked through raw
 * API calls after each step.
 */
package com.solralio.presentation.ui.owner.branches.posts

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.owner.OwnerWithBranch
import com.solralio.presentation.ui.owner.OwnerWithBranch.click
import com.solralio.presentation.ui.owner.OwnerWithBranch.current
import com.solralio.presentation.ui.owner.branches.posts.edit.OwnerBranchPostsEditFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.solralio.OwnerAppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(OwnerAppTestRunner::class)
class OwnerBranchPostsTest {

    private fun RecyclerView.row(position: Int): View {
        // The list is measured and laid out at 1080x1920 so its rows are bound.
        // findViewHolderForAdapterPosition returns null for positions not laid out, and the !!
        // makes a missing row fail at once.
        measure(0, 0); layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps "add a picture" in the post's gallery and answers the system picker with a real image file. */
    private fun FragmentActivity.addPicture() {
        val gallery = current().requireView().findViewById<RecyclerView>(R.id.ownerBranchPostsEditPhotoRecyclerView)
        // The add cell is the last item of the post's gallery, at position itemCount - 1; with no
        // pictures yet, that is position 0.
        gallery.row(gallery.adapter!!.itemCount - 1).click(R.id.galleryAddView)
        val file = File(filesDir, "photo.png")
        // A 64x48 PNG is written to the app's files directory, so the returned Uri points at a
        // real, decodable image.
        file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The shadow records the intent the tap started. Checking for ACTION_GET_CONTENT confirms
        // that it was the content picker before the result is fed back with RESULT_OK and the
        // file's Uri.
        val pick = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        ProgramStart.settle()
    }

    // O18: the owner opens the branch's posts from its hub and sees the branch's post
    @Test
    fun listsTheBranchPosts() {
        val branch = OwnerWithBranch.create("Cafe Sun")
        // The post is created directly through the API, so the list has something to load when it
        // opens.
        OwnerWithBranch.api("POST", "owner/posts", """{"location_id":"$branch","text":"New menu today"}""")
        OwnerWithBranch.openHub("Cafe Sun").current().requireView().click(R.id.branchPosts)
        val posts = ProgramStart.next()
        assertTrue(posts is OwnerBranchPostsActivity)
        // The list fills after the activity starts, so the test waits for the post's text before
        // asserting it.
        OwnerWithBranch.waitFor { ProgramStart.visibleTexts(posts.window.decorView).contains("New menu today") }
        assertTrue(ProgramStart.visibleTexts(posts.window.decorView).contains("New menu today"))
    }

    // O19: from the empty list, a post without a picture is refused; with one picture it is saved; then edited; then deleted
    @Test
    fun createEditAndDeletePost() {
        val branch = OwnerWithBranch.create("Cafe Sun")
        OwnerWithBranch.openHub("Cafe Sun").current().requireView().click(R.id.branchPosts)
        val posts = ProgramStart.next() as FragmentActivity
        // Waiting for the empty-list message makes sure the first load finished before its add
        // button is used.
        OwnerWithBranch.waitFor { ProgramStart.visibleTexts(posts.window.decorView).contains(posts.getString(R.string.empty_branch_news)) }
        posts.current().requireView().click(R.id.emptyNewsAddButton) // the empty list's own add button
        ProgramStart.settle()
        assertTrue(posts.current() is OwnerBranchPostsEditFragment)
        posts.current().requireView().findViewById<EditText>(R.id.ownerBranchPostsEditInputView).setText("Summer terrace")
        posts.current().requireView().click(R.id.ownerBranchPostsSaveButton)
        // The refusal may appear as a toast or as a dialog. getTextOfLatestToast is null when no
        // toast was shown, and the elvis then reads the first visible text of the latest dialog.
        assertEquals(posts.getString(R.string.please_select_at_least_one_picture), ShadowToast.getTextOfLatestToast()
                ?: ProgramStart.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).first())

        posts.addPicture()
        posts.current().requireView().click(R.id.ownerBranchPostsSaveButton)
        // A successful save leaves the edit fragment and returns to the list, so the wait needs
        // both the fragment gone and the new text listed.
        OwnerWithBranch.waitFor { posts.current() !is OwnerBranchPostsEditFragment && ProgramStart.visibleTexts(posts.window.decorView).contains("Summer terrace") }
        val saved = OwnerWithBranch.api("GET", "owner/locations/$branch/posts?page=1&pagination=20")
        // The server copy must hold both the text and a stored picture path, showing the picture
        // went up with the post.
        assertTrue(saved.contains("Summer terrace") && saved.contains("storage/pictures"))

        // the post's page, its menu "edit": new words are saved; then "delete" and its confirmation
        posts.current().requireView().findViewById<RecyclerView>(R.id.ownerBranchPostsRecyclerView).row(0).click(R.id.postTextTextView)
        val details = ProgramStart.next() as FragmentActivity
        // The menu item is triggered directly with performIdentifierAction instead of opening the
        // overflow.
        details.current().requireView().findViewById<Toolbar>(R.id.postDetailsToolbar).menu.performIdentifierAction(R.id.postDetailsEdit, 0)
        ProgramStart.settle()
        val edit = details.current().requireView()
        // The edit form must show the saved text before it is replaced, so the new words overwrite
        // a loaded form.
        OwnerWithBranch.waitFor { ProgramStart.visibleTexts(edit).contains("Summer terrace") }
        edit.findViewById<EditText>(R.id.ownerBranchPostsEditInputView).setText("Winter terrace")
        edit.click(R.id.ownerBranchPostsSaveButton)
        assertTrue(OwnerWithBranch.api("GET", "owner/locations/$branch/posts?page=1&pagination=20").contains("Winter terrace"))

        // The edit screen is opened a second time to reach delete, which sits on the edit screen's
        // own toolbar.
        details.current().requireView().findViewById<Toolbar>(R.id.postDetailsToolbar).menu.performIdentifierAction(R.id.postDetailsEdit, 0)
        ProgramStart.settle()
        details.current().requireView().findViewById<Toolbar>(R.id.ownerBranchPostsEditToolbar).menu
                .performIdentifierAction(R.id.action_delete_post, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogYesButton).performClick()
        ProgramStart.settle()
        // "terrace" matches both the first and the edited wording, so neither version may remain
        // on the server.
        assertFalse(OwnerWithBranch.api("GET", "owner/locations/$branch/posts?page=1&pagination=20").contains("terrace"))
    }
}
