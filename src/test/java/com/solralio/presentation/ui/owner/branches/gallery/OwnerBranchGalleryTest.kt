/*
 * Drives the owner app through sign-up, a branch created on the server, the branch's photo screen,
 * one picked picture and a save. It then checks both the on-screen grid and the server's copy of
 * the branch. The backend starts once for the class, before any test runs.
 */
package com.solralio.presentation.ui.owner.branches.gallery

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solralio.TestBackend
import com.solralio.await
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.owner.branches.OwnerBranchSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.solralio.OwnerAppTestRunner

@RunWith(OwnerAppTestRunner::class)
class OwnerBranchGalleryTest {

    companion object {
        /**
         * Runs once before all tests of the class, so every test shares one started backend.
         */
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    // O12: from the branch hub the owner opens Photos, adds a picture picked from the gallery and saves
    @Test
    fun addPictureToGallery() {
        OwnerBranchSteps.signUpOwner("gallery@example.com")
        val id = OwnerBranchSteps.addBranchOnServer("Cafe Rynok")
        OwnerBranchSteps.branchHub("Cafe Rynok").findViewById<View>(R.id.branchPhotos).performClick()
        val gallery = ProgramStart.next()
        val grid = gallery.findViewById<RecyclerView>(R.id.galleryViewPager)

        // The first grid cell holds the add control. Settling after the click runs the pending
        // work before the picture is picked.
        grid.getChildAt(0).findViewById<View>(R.id.galleryAddView).performClick()
        ProgramStart.settle()
        OwnerBranchSteps.pickPicture(gallery)
        // The grid counts two items while the server later holds one picture, so one of the two is
        // the add cell read at position 0.
        assertEquals(2, grid.adapter!!.itemCount)

        gallery.findViewById<View>(R.id.ownerPhotoSaveButton).performClick()
        ProgramStart.settle()
        assertTrue(gallery.isFinishing)
        // The branch is read back through the interactor and blocked on with await, so the check
        // covers saved data rather than the screen.
        val branch = OwnerBranchSteps.graph.provideOwnerBranchesInteractor().getCompanyBranchById(id).await()
        assertEquals(1, branch.gallery.size)
    }
}
