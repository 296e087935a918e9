/*
 * Checks the branch statistics screen against data made through the client and employee APIs. One
 * client views and subscribes to the branch, three offers exist, and one employee writes off
 * Coffee for that client. openStatistics builds this data and opens the screen. section and expand
 * reach one collapsible block, and next reads which activity a tap started. The tests check the
 * header totals, the expanded views chart, employee and offer lists with their links, and one
 * employee's weekly write-offs.
 */
package com.solralio.presentation.ui.owner.branches.statistics

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.owner.OwnerWithBranchAndPeople
import com.solralio.presentation.ui.owner.branches.statistics.employee.EmployeeStatisticActivity
import com.solralio.presentation.ui.owner.offers.detail.OwnerOfferDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.solralio.OwnerAppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(OwnerAppTestRunner::class)
class OwnerBranchStatisticsTest {

    /** A client viewed the branch, subscribed, saw its subscription and a story; an employee handled an offer. */
    private fun openStatistics(): Activity {
        // Three offers give the offer total of 3, and only Coffee is later handed out, which puts
        // it first among the top offers.
        val owner = OwnerWithBranchAndPeople("Cafe Stat")
        val (clientId, clientToken) = owner.client("Ann")
        val offerId = owner.offer("Coffee")
        owner.offer("Tea")
        owner.offer("Fruit")
        val (_, employeeToken) = owner.employee("Bob", "Barista")
        OwnerWithBranchAndPeople.call("GET", "client/locations/${owner.branchId}", clientToken)
        OwnerWithBranchAndPeople.call("POST", "client/subscriptions", clientToken, """{"location_id":"${owner.branchId}"}""")
        OwnerWithBranchAndPeople.call("POST", "client/locations/${owner.branchId}/subscription-views", clientToken)
        OwnerWithBranchAndPeople.call("POST", "client/saw-story?location_id=${owner.branchId}", clientToken)
        // The call uses the employee's token, so Bob gets the single write-off shown in his row.
        OwnerWithBranchAndPeople.call("POST", "employee/smart-client-to-offer?client_id=$clientId&offer_id=$offerId", employeeToken)

        val home = owner.openDetails()
        home.findViewById<View>(R.id.branchStatistics).performClick()
        ProgramStart.settle()
        return home
    }

    private fun Activity.section(id: Int): ItemStatisticView = findViewById(id)

    private fun ItemStatisticView.expand(): View {
        // Clicking the header opens the section. The first child of its content holder is the body
        // the caller inspects.
        findViewById<View>(R.id.statisticHeader).performClick()
        ProgramStart.settle()
        return findViewById<android.view.ViewGroup>(R.id.contentStatisticItem).getChildAt(0)
    }

    /** "[count] offer(s) written off", as the statistics tell it. */
    private fun Activity.writtenOff(count: Int) = resources.getQuantityString(R.plurals.statisticOffersWasWrittenOff, count, "$count")

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call reads the next
     * start the application recorded.
     */
    private fun next() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className

    // O21: the totals, the views chart of this week, the employees' write-offs and the top offers with their links
    @Test
    fun branchStatistics() {
        val home = openStatistics()
        // These five headers each count one, from the single client's actions and the single
        // employee.
        for (id in listOf(R.id.headerViews, R.id.headerSubscribers, R.id.headerSearchViews, R.id.headerRecommendationClicks,
                        R.id.headerEmployees)) {
            assertEquals("1", home.section(id).findViewById<TextView>(R.id.statisticHeaderCount).text.toString())
        }
        assertEquals("3", home.section(R.id.headerOffers).findViewById<TextView>(R.id.statisticHeaderCount).text.toString())

        val views = home.section(R.id.headerViews).expand()
        assertTrue(views.findViewById<View>(R.id.diagram).isShown)
        // The period label's text must be among the visible texts, which means the label is
        // actually shown and not only set.
        assertTrue(ProgramStart.visibleTexts(views).contains(views.findViewById<TextView>(R.id.tvPeriod).text.toString()))

        val employees = home.section(R.id.headerEmployees).expand()
        assertFalse(home.section(R.id.headerViews).isActivated) // one section open at a time
        // The employees body reads the period, then Bob's name, his one write-off and his
        // position; the last visible text is left out of the comparison.
        assertEquals(listOf(home.getString(R.string.week), "Bob", home.writtenOff(1), "Barista"), ProgramStart.visibleTexts(employees).dropLast(1))
        employees.findViewById<RecyclerView>(R.id.rvContent).getChildAt(0).performClick()
        assertEquals(EmployeeStatisticActivity::class.java.name, next())

        val offers = home.section(R.id.headerOffers).expand()
        assertEquals(listOf("Coffee", "Tea", "Fruit", home.getString(R.string.statistic_all_offers)), ProgramStart.visibleTexts(offers).take(4)) // the one clients took first
        offers.findViewById<RecyclerView>(R.id.branchStatisticOffersList).getChildAt(0).findViewById<View>(R.id.backgroundView).performClick()
        assertEquals(OwnerOfferDetailActivity::class.java.name, next())
        // The all-offers link moves the owner's navigation host to the branch offers screen. Back
        // returns to statistics, where the offers section is expanded again to reach its add
        // button.
        offers.findViewById<View>(R.id.itemStatisticOffersToAll).performClick()
        ProgramStart.settle()
        assertEquals(R.id.branchOffersFragment, ProgramStart.destination(home, R.id.nav_owner_host_fragment))
        home.onBackPressed()
        ProgramStart.settle()
        home.section(R.id.headerOffers).expand().findViewById<View>(R.id.btnAddOffer).performClick()
        ProgramStart.settle()
        assertEquals(R.id.createOfferFragment, ProgramStart.destination(home, R.id.nav_owner_host_fragment))
    }

    // O22: an employee's row opens that employee's write-offs of this week; the previous week has none
    @Test
    fun employeeStatistics() {
        val home = openStatistics()
        home.section(R.id.headerEmployees).expand().findViewById<RecyclerView>(R.id.rvContent).getChildAt(0).performClick()
        // The recorded intent is started to get the employee statistics screen itself.
        val employee = ProgramStart.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        val detail = employee.findViewById<View>(R.id.employeeDetailView)
        // The first six texts run through the employee's name twice, his one write-off, his
        // position, the week period and the written-off Coffee.
        assertEquals(listOf("Bob", "Bob", employee.writtenOff(1), "Barista", employee.getString(R.string.week), "Coffee"), ProgramStart.visibleTexts(employee.window.decorView).take(6))
        // Stepping to the previous week must show the zero form of the write-off plural.
        detail.findViewById<View>(R.id.ivPeriodPrevious).performClick()
        ProgramStart.settle()
        assertEquals(employee.writtenOff(0), detail.findViewById<TextView>(R.id.itemEmployeeGeneralOffers).text.toString())
    }
}
