/*
 * Opens a branch's hub as a signed-up owner with one branch made on the test backend. It checks
 * that the toolbar names the branch and that an avatar picked from a generated picture file
 * reaches the server. It also checks that each menu entry and the download button start the
 * expected intent. Started activities are taken from the application shadow's queue, one per
 * click, so each click and its read must stay paired.
 */
package com.solralio.presentation.ui.owner.branches.details

import android.content.Intent
import android.view.View
import com.solralio.TestBackend
import com.solralio.await
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.common.branch.CommonBranchActivity
import com.solralio.presentation.ui.owner.branches.OwnerBranchSteps
import com.solralio.presentation.ui.owner.branches.edit.OwnerBranchEditActivity
import com.solralio.presentation.ui.owner.branches.gallery.OwnerBranchGalleryActivity
import com.solralio.presentation.ui.owner.branches.posts.OwnerBranchPostsActivity
import com.solralio.presentation.ui.owner.employees.OwnerEmployeesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.solralio.OwnerAppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(OwnerAppTestRunner::class)
class OwnerBranchDetailsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    // O11, O32: a tapped branch opens its hub: the owner gives it an avatar picked from the gallery, each menu entry
    // opens its screen, and "download the client app" opens the client app's store page
    @Test
    fun branchHub() {
        OwnerBranchSteps.signUpOwner("hub@example.com")
        // The id is kept to read the branch back from the interactor after the avatar upload.
        val id = OwnerBranchSteps.addBranchOnServer("Cafe Rynok")
        val home = OwnerBranchSteps.branchHub("Cafe Rynok")
        assertEquals(R.id.ownerBranchDetailsFragment, ProgramStart.destination(home, R.id.nav_owner_host_fragment))
        assertTrue("Cafe Rynok" in ProgramStart.visibleTexts(home.findViewById(R.id.branchDetailsToolbar)))

        home.findViewById<View>(R.id.previewAddButtonView).performClick()
        OwnerBranchSteps.pickPicture(home)
        val branch = OwnerBranchSteps.graph.provideOwnerBranchesInteractor().getCompanyBranchById(id).await()
        // Only the storage path fragment is checked, so the picture's host and file name may be
        // anything.
        assertTrue(branch.previewImageUrl.contains("/storage/pictures/"))

        val opens = mapOf(R.id.branchEdit to OwnerBranchEditActivity::class.java, R.id.branchPosts to OwnerBranchPostsActivity::class.java,
                R.id.branchPhotos to OwnerBranchGalleryActivity::class.java, R.id.branchEmployees to OwnerEmployeesActivity::class.java,
                R.id.branchPublic to CommonBranchActivity::class.java)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // mapOf keeps insertion order, and each click is followed at once by nextStartedActivity,
        // which takes the next queued intent. An entry that started nothing, or started two
        // screens, would shift every later comparison.
        for ((entry, screen) in opens) {
            home.findViewById<View>(entry).performClick()
            // Compares the class name in the intent's component, so the started screen itself is
            // never created.
            assertEquals(screen.name, app.nextStartedActivity.component!!.className)
        }

        home.findViewById<View>(R.id.ownerBranchClientDownloadButton).performClick()
        val store = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The data string must match exactly, including the client app's package id in its query.
        assertEquals("https://play.google.com/store/apps/details?id=com.smap.client", store.dataString)
    }
}
