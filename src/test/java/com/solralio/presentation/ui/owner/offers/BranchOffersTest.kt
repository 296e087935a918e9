package com.solralio.presentation.ui.owner.offers

import android.view.View
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.owner.OwnerWithBranch
import com.solralio.presentation.ui.owner.OwnerWithBranch.click
import com.solralio.presentation.ui.owner.OwnerWithBranch.current
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.solralio.OwnerAppTestRunner

@RunWith(OwnerAppTestRunner::class)
class BranchOffersTest {

    // O14: the owner opens a branch's offers from its hub (all time), picks "Week", then steps back to last week,
    // which doesn't hold this week's offer
    @Test
    fun listsTheBranchOffersOfThePeriod() {
        val branch = OwnerWithBranch.create("Cafe Sun")
        OwnerWithBranch.offer(branch, "Free coffee")

        val home = OwnerWithBranch.openHub("Cafe Sun")
        home.current().requireView().click(R.id.branchOffers)
        val offers = home.current()
        assertTrue(offers is BranchOffersFragment)
        assertTrue(ProgramStart.visibleTexts(offers.requireView()).contains("Free coffee"))

        offers.requireView().click(R.id.offersDropdown)
        offers.requireView().click(R.id.periodWeek)
        assertTrue(ProgramStart.visibleTexts(offers.requireView()).contains("Free coffee"))

        offers.requireView().click(R.id.ivPeriodPrevious)
        assertFalse(ProgramStart.visibleTexts(offers.requireView()).contains("Free coffee"))
        assertTrue(offers.requireView().findViewById<View>(R.id.emptyPeriodView).isShown)
    }
}
