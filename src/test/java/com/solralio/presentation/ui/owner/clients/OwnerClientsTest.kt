/*
 * Tests the owner's client list and a client's detail screen against data made through the API.
 * Ann subscribes and holds an offer, Carl subscribes, and Dora only views the branch. openClients
 * starts the app from its splash and switches the bottom navigation to clients. The tests check
 * filtering by branch and search, then writing off an offer and creating a personal offer from the
 * detail.
 */
package com.solralio.presentation.ui.owner.clients

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.owner.OwnerHomeActivity
import com.solralio.presentation.ui.owner.OwnerSplashActivity
import com.solralio.presentation.ui.owner.OwnerWithBranch.pick
import com.solralio.presentation.ui.owner.OwnerWithBranch.pickDate
import com.solralio.presentation.ui.owner.OwnerWithBranchAndPeople
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.solralio.OwnerAppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(OwnerAppTestRunner::class)
class OwnerClientsTest {

    /**
     * Assigned at the start of openClients. JUnit builds a new test instance for each test, so
     * each test has its own owner.
     */
    private lateinit var owner: OwnerWithBranchAndPeople

    /** Ann subscribed to the branch and holds its offer; Carl subscribed; Dora only viewed it. */
    private fun openClients(): Activity {
        owner = OwnerWithBranchAndPeople("Cafe Clients")
        val (annId, annToken) = owner.client("Ann")
        OwnerWithBranchAndPeople.call("POST", "client/subscriptions", annToken, """{"location_id":"${owner.branchId}"}""")
        // The owner's token hands Coffee to Ann, giving her the one offer seen in her row and
        // detail.
        owner.offer("Coffee").let { OwnerWithBranchAndPeople.call("POST", "owner/smart-client-to-offer?client_id=$annId&offer_id=$it", owner.ownerToken) }
        OwnerWithBranchAndPeople.call("POST", "client/subscriptions", owner.client("Carl").second, """{"location_id":"${owner.branchId}"}""")
        // Dora only opens the branch and never subscribes, and the lists below hold only Ann and
        // Carl.
        OwnerWithBranchAndPeople.call("GET", "client/locations/${owner.branchId}", owner.client("Dora").second)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ProgramStart.run(OwnerSplashActivity::class.java, "owner")
        // The home screen is taken from the activities started by the splash, not from the splash
        // itself.
        val home = ProgramStart.started.first { it is OwnerHomeActivity }
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.ownerClientsFragment
        ProgramStart.settle()
        return home
    }

    /**
     * Visible texts of the client list, two per row: the name, then the completed-offers line.
     */
    private fun Activity.clients() = ProgramStart.visibleTexts(findViewById<RecyclerView>(R.id.clientsList))

    private fun Activity.completed(count: Int) = getString(R.string.profile_completed_offers, count)

    // O24: the owner's clients of all branches, then of one branch, searched by name
    @Test
    fun listAndSearchClients() {
        val home = openClients()
        // Ann shows one completed offer from Coffee and Carl shows none.
        assertEquals(listOf("Ann", home.completed(1), "Carl", home.completed(0)), home.clients())
        // Position 1 is the one branch, after the first entry; the spinner counts two entries
        // further on.
        home.findViewById<Spinner>(R.id.clientsBranchesSpinner).setSelection(1)
        ProgramStart.settle()
        assertEquals(listOf("Ann", home.completed(1), "Carl", home.completed(0)), home.clients())
        // search_src_text is the SearchView's inner text field; the lowercase "ann" still finds
        // Ann.
        home.findViewById<EditText>(R.id.search_src_text).setText("ann")
        ProgramStart.settle()
        assertEquals(listOf("Ann", home.completed(1)), home.clients())
    }

    // O25: a client's offers, writing one off after the confirmation, and the personal "charge bonus" offer, listed once saved
    @Test
    fun clientDetail() {
        val home = openClients()
        home.findViewById<Spinner>(R.id.clientsBranchesSpinner).setSelection(1)
        ProgramStart.settle()
        home.findViewById<RecyclerView>(R.id.clientsList).getChildAt(0).findViewById<View>(R.id.backgroundView).performClick()
        ProgramStart.settle()
        home.onBackPressed() // the rebuilt list shows all branches again; its spinner is refilled (the state caches its result)
        ProgramStart.settle()
        // Two entries are expected: the first entry and the single branch.
        assertEquals(2, home.findViewById<Spinner>(R.id.clientsBranchesSpinner).adapter.count)
        home.findViewById<RecyclerView>(R.id.clientsList).getChildAt(0).findViewById<View>(R.id.backgroundView).performClick()
        ProgramStart.settle()
        assertEquals(R.id.ownerClientDetailFragment, ProgramStart.destination(home, R.id.nav_owner_host_fragment))
        ProgramStart.settle()
        // The first four texts are Ann's name, the charge bonus button, the unused-bonuses header
        // and her Coffee offer.
        assertEquals(listOf("Ann", home.getString(R.string.client_charge_bonus), home.getString(R.string.client_not_used_bonuses), "Coffee"), ProgramStart.visibleTexts(home.findViewById(R.id.nav_owner_host_fragment)).take(4))
        val offers = home.findViewById<RecyclerView>(R.id.clientOfferRecyclerView)
        // Child 1 is the Coffee row, under the header at child 0.
        offers.getChildAt(1).findViewById<View>(R.id.chargeButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogNoButton).performClick()
        ProgramStart.settle()
        assertEquals(listOf(home.getString(R.string.archive_bonuses), "Coffee"), ProgramStart.visibleTexts(home.findViewById(R.id.clientOfferRecyclerView)))
        // The charge bonus button opens the offer form for Ann, whose name the form shows.
        home.findViewById<View>(R.id.chargeBonusButton).performClick()
        ProgramStart.settle()
        assertEquals(R.id.createOfferFragment, ProgramStart.destination(home, R.id.nav_owner_host_fragment))
        assertEquals(listOf("Ann"), ProgramStart.visibleTexts(home.findViewById(R.id.userNameTextView)))

        val form = home.findViewById<View>(R.id.nav_owner_host_fragment) // a personal percent offer for Ann is saved
        // The numbers are spinner positions: the one branch, percent type and the once action.
        // This client's form has no condition to choose.
        form.pick(R.id.branchSpinner, 0)
        form.pick(R.id.typeSpinner, 1)
        form.findViewById<EditText>(R.id.titleEditText).setText("Birthday")
        form.pickDate(R.id.dateStartButton)
        form.pickDate(R.id.dateEndButton)
        form.pick(R.id.actionSpinner, 0)
        form.findViewById<View>(R.id.createOfferSubmit).performClick()
        ProgramStart.settle()
        // Saving returns to the client's detail, where Birthday is listed first under unused
        // bonuses.
        assertEquals(R.id.ownerClientDetailFragment, ProgramStart.destination(home, R.id.nav_owner_host_fragment))
        assertEquals(listOf(home.getString(R.string.client_not_used_bonuses), "Birthday"), ProgramStart.visibleTexts(home.findViewById(R.id.clientOfferRecyclerView)).take(2))
    }
}
