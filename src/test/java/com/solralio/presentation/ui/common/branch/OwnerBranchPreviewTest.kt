/*
 * Robolectric test under OwnerAppTestRunner of the branch's public page as its owner sees it. Over
 * HTTP it creates an owner, a branch, an offer and one gallery picture, then logs the owner in
 * through the app and starts CommonBranchActivity directly with the bundle built for
 * UserType.OWNER. It checks that the owner controls are shown and the subscribe button is not. It
 * then checks that "edit gallery" starts the gallery editor, and that tapping the first gallery
 * picture navigates the page to the full-screen gallery fragment holding that one picture.
 */
package com.solralio.presentation.ui.common.branch

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.solralio.await
import com.solralio.core.persistent.UserType
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.common.branch.gallery.CommonBranchGalleryFragment
import com.solralio.presentation.ui.owner.OwnerSplashActivity
import com.solralio.presentation.ui.owner.branches.gallery.OwnerBranchGalleryActivity
import com.solralio.smap.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.solralio.OwnerAppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

@RunWith(OwnerAppTestRunner::class)
class OwnerBranchPreviewTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    /**
     * Same bounded poll as in the other tests: up to 20 checks with a settle after each miss, then
     * an AssertionError.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(20) { if (condition()) return; ProgramStart.settle() }
        throw AssertionError("not shown in time")
    }

    // O13, S12 gallery: the owner opens a branch's public page: the page shows the branch with its owner
    // controls and no subscribe button; "edit gallery" opens the gallery editor; a gallery picture opens full screen
    @Test
    fun ownerPreviewsBranchAndOpensGallery() {
        // The camera permission is granted as well, beside the location ones.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        val owner = BranchSetup.owner("cafe.preview@example.com")
        val branch = BranchSetup.branch(owner)
        BranchSetup.offer(owner, branch, "Free coffee")
        // A 4×4 bitmap compressed to PNG bytes. PNG is lossless, so the quality argument of 100
        // has no effect.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Uploaded before the page opens, so the gallery holds exactly one picture, as the last
        // assertion expects.
        BranchSetup.galleryPicture(owner, branch, png.toByteArray())
        // Logging in through the app's interactor stores the owner's session that the page loads
        // with.
        app.applicationProvider.provideAuthInteractor().loginAsOwner("cafe.preview@example.com", "secret12").await()

        val home = ProgramStart.run(OwnerSplashActivity::class.java, "owner-branch") as FragmentActivity
        // the owner's branch list (O8) shows no rows in this branch yet, so the page opens with the intent the branch hub's
        // "Public page" builds (OwnerBranchDetailsFragment: CommonBranchActivity.createBundle(branchId, UserType.OWNER))
        val page = ProgramStart.start(Intent(home, CommonBranchActivity::class.java)
                .putExtras(CommonBranchActivity.createBundle(branch, UserType.OWNER))) as FragmentActivity
        waitFor { "Blue Cafe" in ProgramStart.visibleTexts(page.window.decorView) }
        println("[owner-branch] ${ProgramStart.visibleTexts(page.window.decorView)}")
        assertTrue("Free coffee" in ProgramStart.visibleTexts(page.window.decorView))
        // isShown also requires every ancestor to be visible, so a control inside a hidden
        // container counts as not shown.
        assertTrue(page.findViewById<View>(R.id.btnEditGallery).isShown && !page.findViewById<View>(R.id.branchSubscribeButton).isShown)

        page.findViewById<View>(R.id.btnEditGallery).performClick()
        ProgramStart.settle()
        // The editor is only recorded as started, not run; only its class name is compared.
        assertEquals(OwnerBranchGalleryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // The ViewPager2 is found inside the branchGalleryRecyclerPager view. A ViewPager2's first
        // child is its internal RecyclerView, whose holder at position 0 holds the first picture.
        val pager = page.findViewById<View>(R.id.branchGalleryRecyclerPager).findViewById<ViewPager2>(R.id.galleryViewPager)
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.galleryImageView).performClick()
        ProgramStart.settle()
        // The picture tap navigates inside the page's own navigation host rather than starting an
        // activity.
        assertEquals(R.id.commonBranchGalleryFragment, ProgramStart.destination(page, R.id.nav_common_branch_host_fragment))
        // The gallery fragment lives in the child fragment manager of a fragment of the page;
        // single fails unless exactly one such child fragment exists.
        val gallery = page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.single() as CommonBranchGalleryFragment
        // Exactly one item, matching the one uploaded picture.
        assertEquals(1, gallery.requireView().findViewById<ViewPager2>(R.id.galleryViewPager).adapter!!.itemCount)
    }
}
