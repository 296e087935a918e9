/*
 * Checks the branch offers screen and its period controls. An offer made today appears for all
 * time and for this week, but not for the previous week, which shows the empty view. The custom
 * period opens a calendar child fragment, which the test steps back to a month starting on a
 * Sunday to check that every day of that month is listed. Saving and restoring the activity state
 * must bring the offers screen back without the calendar.
 */
package com.solralio.presentation.ui.owner.offers

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.owner.OwnerWithBranch
import com.solralio.presentation.ui.owner.OwnerWithBranch.click
import com.solralio.presentation.ui.owner.OwnerWithBranch.current
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.solralio.OwnerAppTestRunner
import org.robolectric.Robolectric
import java.util.Calendar
import java.util.Date

@RunWith(OwnerAppTestRunner::class)
class BranchOffersTest {

    // O14: the owner opens a branch's offers from its hub (all time), picks "Week", then steps back to last week,
    // which doesn't hold this week's offer; the period's calendar shows every day of a month that starts on a Sunday;
    // a rotation with the calendar open brings the screen back without it, as its answer would have nowhere to go
    @Test
    fun listsTheBranchOffersOfThePeriod() {
        val branch = OwnerWithBranch.create("Cafe Sun")
        OwnerWithBranch.offer(branch, "Free coffee")

        val home = OwnerWithBranch.openHub("Cafe Sun")
        home.current().requireView().click(R.id.branchOffers)
        val offers = home.current()
        assertTrue(offers is BranchOffersFragment)
        assertTrue(ProgramStart.visibleTexts(offers.requireView()).contains("Free coffee"))

        // The dropdown opens the period choices, and each choice is clicked by its own id.
        offers.requireView().click(R.id.offersDropdown)
        offers.requireView().click(R.id.periodWeek)
        assertTrue(ProgramStart.visibleTexts(offers.requireView()).contains("Free coffee"))

        offers.requireView().click(R.id.ivPeriodPrevious)
        assertFalse(ProgramStart.visibleTexts(offers.requireView()).contains("Free coffee"))
        assertTrue(offers.requireView().findViewById<View>(R.id.emptyPeriodView).isShown)

        offers.requireView().click(R.id.offersDropdown)
        offers.requireView().click(R.id.periodPeriod)
        val calendar = offers.childFragmentManager.findFragmentByTag("CalendarFragment")!!.requireView()
        // Starting from the first of this month, each pass moves both the local Calendar and the
        // calendar view back one month, until the first day is a Sunday; the two stay on the same
        // month.
        val month = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        while (month[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY) {
            month.add(Calendar.MONTH, -1)
            calendar.click(R.id.btnPrev)
        }
        val cells = calendar.findViewById<AdapterView<*>>(R.id.gridView).adapter
        // Every grid item is a Date. Cells of the neighbouring months are dropped by month, and
        // the rest must be exactly days 1 through that month's last day.
        val shown = (0 until cells.count).map { Calendar.getInstance().apply { time = cells.getItem(it) as Date } }
        assertEquals((1..month.getActualMaximum(Calendar.DAY_OF_MONTH)).toList(),
                shown.filter { it[Calendar.MONTH] == month[Calendar.MONTH] }.map { it[Calendar.DAY_OF_MONTH] })

        // The activity state is saved into a Bundle and a new instance of the same class and
        // intent is built from it, as a rotation would.
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(home, it) }
        val again = Robolectric.buildActivity(home.javaClass, home.intent).setup(saved).get()
        ProgramStart.settle()
        assertTrue(again.current() is BranchOffersFragment)
        // The restored screen has no calendar fragment under its tag.
        assertNull(again.current().childFragmentManager.findFragmentByTag("CalendarFragment"))
    }
}
