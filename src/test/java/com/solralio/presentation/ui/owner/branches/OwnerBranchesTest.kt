/*
 * Covers the owner's Branches tab against the test backend: the first-time popup on an empty list,
 * a branch added through the HTTP API appearing as a row, and its deletion after a left swipe and
 * a confirmation. Sign-up, opening the tab and finding dialogs go through OwnerBranchSteps. The
 * backend is started once for the class before any test runs. The swipe is built from raw touch
 * events dispatched to the list.
 */
package com.solralio.presentation.ui.owner.branches

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solralio.TestBackend
import com.solralio.await
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.solralio.OwnerAppTestRunner

@RunWith(OwnerAppTestRunner::class)
class OwnerBranchesTest {

    private val graph get() = OwnerBranchSteps.graph

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    /**
     * Builds a left swipe at the row's vertical middle. It presses 10 px inside the right edge,
     * then makes ten moves 16 ms apart, each a tenth of the list's width further left, and lifts
     * past the left edge at 176 ms. For a 1080 px list the moves run from x=962 down to x=-10.
     */
    private fun swipeLeft(list: RecyclerView, row: View) {
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, t: Long) =
                list.dispatchTouchEvent(MotionEvent.obtain(start, start + t, action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, list.width - 10f, 0)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, list.width - 10f - step * list.width / 10f, step * 16L)
        send(MotionEvent.ACTION_UP, -10f, 176)
        ProgramStart.settle()
    }

    // O8: a new owner's empty branch list shows the "add your first branch" popup; a listed branch is
    // swiped away and, once confirmed, deleted
    @Test
    fun listAndDeleteBranches() {
        OwnerBranchSteps.signUpOwner("branches@example.com")
        val empty = OwnerBranchSteps.branchesTab()
        // Both lists are sorted, so the order in which the dialog's texts are collected does not
        // matter. Only the popup text, OK and Cancel may appear.
        assertEquals(listOf(R.string.owner_registered_first_time_popup_text, R.string.ok, R.string.cancel).map { empty.getString(it) }.sorted(), ProgramStart.visibleTexts(OwnerBranchSteps.latestDialog()).sorted())
        assertTrue(graph.provideUserPersistent().isRegisteredFirstTime)
        OwnerBranchSteps.latestDialog().findViewById<View>(R.id.dialogYesButton).performClick()
        ProgramStart.settle()
        assertTrue(empty.findViewById<View>(R.id.emptyBranchesAddButton).isShown)

        OwnerBranchSteps.addBranchOnServer("Cafe Rynok")
        // The tab is opened again, so the list is loaded after the branch exists on the server.
        val home = OwnerBranchSteps.branchesTab()
        val list = home.findViewById<RecyclerView>(R.id.branchesList)
        assertEquals(listOf("Cafe Rynok", "Rynok Square, 1, Lviv, Ukraine"), ProgramStart.visibleTexts(list))

        swipeLeft(list, list.getChildAt(0))
        assertEquals(home.getString(R.string.branch_details_delete_dialog_title), ProgramStart.visibleTexts(OwnerBranchSteps.latestDialog()).first())
        OwnerBranchSteps.latestDialog().findViewById<View>(R.id.dialogYesButton).performClick()
        ProgramStart.settle()

        // Checks the server's list through the interactor and the adapter's count, so a row
        // removed only on screen still fails.
        assertEquals(0, graph.provideOwnerBranchesInteractor().getCompanyBranches().firstOrError().await().size)
        assertEquals(0, list.adapter!!.itemCount)
    }
}
