/*
 * Tests the owner's offer form in four flows: a points offer from a branch's empty offers, and a
 * personal offer for one client reached by navigation. The rules that refuse a submit are covered
 * next, then edit and delete from an offer's detail. Form fields are driven through the type, pick
 * and pickDate helpers, and rejected fields are read through their headers' activated state.
 * Results are checked on the screen the form returns to, or through raw API calls for the branch's
 * offers.
 */
package com.solralio.presentation.ui.owner.offers.create

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.owner.OwnerWithBranch
import com.solralio.presentation.ui.owner.OwnerWithBranch.click
import com.solralio.presentation.ui.owner.OwnerWithBranch.current
import com.solralio.presentation.ui.owner.OwnerWithBranch.pick
import com.solralio.presentation.ui.owner.OwnerWithBranch.pickDate
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import android.widget.CheckBox
import com.solralio.core.entity.ClientEntity
import com.solralio.presentation.ui.owner.offers.BranchOffersFragment
import com.solralio.smap.BaseApplication
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.solralio.OwnerAppTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(OwnerAppTestRunner::class)
class CreateOfferTest {

    /**
     * The app's dependency graph, read from the running application on each use.
     */
    private val graph get() = (RuntimeEnvironment.getApplication() as BaseApplication).applicationProvider

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * The form activates the header of each field it rejects, so this reads whether a field was
     * marked.
     */
    private fun View.marked(id: Int) = findViewById<TextView>(id).isActivated

    // O15: from the branch's (empty) offers the owner adds a points offer: an empty form marks what is missing,
    // then category, points, dates, reuse policy and condition are chosen and the offer is saved
    @Test
    fun createOffer() {
        OwnerWithBranch.create("Cafe Sun")
        val home = OwnerWithBranch.openHub("Cafe Sun")
        home.current().requireView().click(R.id.branchOffers)
        home.current().requireView().findViewById<View>(R.id.offersEmptyStub).click(R.id.emptyBranchOffersAddButton)
        val form = home.current()
        assertTrue(form is CreateOfferFragment)
        val view = form.requireView()

        // Submitting the untouched form must mark five headers: type, points, start date, action
        // and condition.
        view.click(R.id.createOfferSubmit)
        listOf(R.id.typeHeaderView, R.id.pointsHeaderView, R.id.dateStartHeaderView, R.id.actionHeaderView,
                R.id.conditionsHeaderView).forEach { assertTrue(view.marked(it)) }

        // The type spinner's positions are 0 gift, 1 percent and 2 points, as the tests use them.
        view.pick(R.id.typeSpinner, 2) // points
        assertFalse(view.findViewById<View>(R.id.titleGroup).visibility == View.VISIBLE) // points offers take no title
        view.type(R.id.pointsEditText, "15")
        view.pickDate(R.id.dateStartButton)
        view.pickDate(R.id.dateEndButton)
        view.pick(R.id.actionSpinner, 0) // once
        view.pick(R.id.conditionsSpinner, 0) // manual
        view.click(R.id.createOfferSubmit)

        val offers = home.current()
        assertTrue(offers is BranchOffersFragment)
        // The list shows the new offer under the points title formatted with 15.
        assertTrue(ProgramStart.visibleTexts(offers.requireView()).contains(offers.getString(R.string.create_offer_points_title, 15)))
    }

    // O15: a personal offer for one client, from the owner's home, with no branch given: the branch is picked
    @Test
    fun createPersonalOffer() {
        val branch = OwnerWithBranch.create("Cafe Sun")
        // A client is registered with a unique email built from System.nanoTime, and its id is
        // read from result.id.
        val client = JSONObject(OwnerWithBranch.api("POST", "client/register",
                """{"name":"Kate","email":"kate${System.nanoTime()}@example.com","password":"secret12"}"""))
                .getJSONObject("result").getString("id")
        // The client is serialized into the form's argument. addOffer gets an empty branch, so the
        // form asks for one through its branch spinner.
        val clientJson = graph.provideDataSerializer().serialize(ClientEntity.createFromComment(client, "Kate", "", ""))
        val home = OwnerWithBranch.openHub("Cafe Sun")
        Navigation.findNavController(home, R.id.nav_owner_host_fragment)
                .navigate(R.id.createOfferAction, CreateOfferFragment.addOffer("", clientJson))
        ProgramStart.settle()
        val view = home.current().requireView()
        assertTrue(ProgramStart.visibleTexts(view).any { it.contains("Kate") }) // the client is named in the toolbar, under its title
        // The condition group stays hidden for this personal offer.
        assertFalse(view.findViewById<View>(R.id.conditionsGroup).visibility == View.VISIBLE)

        view.pick(R.id.branchSpinner, 0)
        // Picking position 0 puts the only branch's name on screen.
        assertTrue(ProgramStart.visibleTexts(view).contains("Cafe Sun"))
        view.pick(R.id.typeSpinner, 1) // percent
        view.type(R.id.titleEditText, "Birthday")
        view.pickDate(R.id.dateStartButton)
        view.pickDate(R.id.dateEndButton)
        view.pick(R.id.actionSpinner, 0)
        view.click(R.id.createOfferSubmit)

        // The single owner-relevant offer carries the typed title, and a public value of 0 marks
        // it as personal.
        val offer = JSONObject(OwnerWithBranch.api("GET", "owner/locations/$branch/offers"))
                .getJSONObject("result").getJSONArray("ownerRelevant").getJSONObject(0)
        assertEquals("Birthday", offer.getString("title"))
        assertEquals(0, offer.getInt("public"))
    }

    // O15 rules: letters for points, then the automatic condition with a reusable offer, which the form refuses
    // at once (a gift gets its own message); nothing reaches the server
    @Test
    fun offerRules() {
        val branch = OwnerWithBranch.create("Cafe Sun")
        val home = OwnerWithBranch.openHub("Cafe Sun")
        home.current().requireView().click(R.id.branchOffers)
        home.current().requireView().findViewById<View>(R.id.offersEmptyStub).click(R.id.emptyBranchOffersAddButton)
        val view = home.current().requireView()

        view.pick(R.id.typeSpinner, 2) // points
        view.type(R.id.pointsEditText, "ten")
        // The endless-date box means the start date is not required, as checked below.
        view.findViewById<CheckBox>(R.id.checkboxInfinityDate).isChecked = true
        view.pick(R.id.actionSpinner, 1) // many times
        view.click(R.id.createOfferSubmit)
        // The letters "ten" are refused for points, and the unchosen condition is marked too.
        assertTrue(view.marked(R.id.pointsHeaderView))
        assertTrue(view.marked(R.id.conditionsHeaderView))
        assertFalse(view.marked(R.id.dateStartHeaderView)) // an endless offer needs no dates

        view.type(R.id.pointsEditText, "10")
        // The automatic condition together with the many-times action is refused through a dialog,
        // not a header mark.
        view.pick(R.id.conditionsSpinner, 1) // automatic
        view.click(R.id.createOfferSubmit)
        assertTrue(ProgramStart.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
                .contains(view.context.getString(R.string.create_offer_wrong_action_condition_auto_message)))
        ShadowDialog.getLatestDialog().dismiss()

        // Switching to gift while the action is still many times gives the gift's own message.
        view.pick(R.id.typeSpinner, 0) // gift
        view.type(R.id.titleEditText, "Cake")
        view.click(R.id.createOfferSubmit)
        assertTrue(ProgramStart.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
                .contains(view.context.getString(R.string.create_offer_wrong_action_type_gift_message)))
        // An empty ownerRelevant array shows that none of the refused submits reached the server.
        assertTrue(OwnerWithBranch.api("GET", "owner/locations/$branch/offers").contains("\"ownerRelevant\":[]"))
    }

    // O16: from the offer's detail the owner edits its title, then deletes it from the edit screen's menu
    @Test
    fun editAndDeleteOffer() {
        val branch = OwnerWithBranch.create("Cafe Sun")
        OwnerWithBranch.offer(branch, "Free coffee")
        val detail = OwnerWithBranch.openOffer("Cafe Sun")

        // The edit button opens the form inside the detail activity, filled with the offer's
        // current title.
        detail.current().requireView().click(R.id.ivOwnerOfferEdit)
        val view = detail.current().requireView()
        println("DBG ${detail.current()} " + ProgramStart.visibleTexts(view))
        assertTrue(ProgramStart.visibleTexts(view).contains("Free coffee"))
        view.type(R.id.titleEditText, "Free tea")
        view.click(R.id.createOfferSubmit)
        // Saving returns to the detail screen, which must reload and show the new title.
        OwnerWithBranch.waitFor { ProgramStart.visibleTexts(detail.current().requireView()).contains("Free tea") }
        assertTrue(ProgramStart.visibleTexts(detail.current().requireView()).contains("Free tea"))

        detail.current().requireView().click(R.id.ivOwnerOfferEdit)
        // Delete is reached from the edit screen's toolbar menu, and it takes effect after the
        // dialog's yes button.
        detail.current().requireView().findViewById<Toolbar>(R.id.createOfferToolbar).menu
                .performIdentifierAction(R.id.action_delete_offer, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogYesButton).performClick()
        ProgramStart.settle()
        assertTrue(OwnerWithBranch.api("GET", "owner/locations/$branch/offers").contains("\"ownerRelevant\":[]"))
    }
}
