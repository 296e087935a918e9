/*
 * Exercises the branch editor as an owner uses it: creating the first branch from the empty list's
 * popup, and editing an existing branch from its hub, against the test backend. Small Activity
 * extensions type, tap and go back, and each ends with ProgramStart.settle, so pending main-looper
 * work is done before the next step. Validation is read from the header views' activated state.
 * What was saved is read back through the branches interactor rather than from the screen. The new
 * branch's id travels in the editor's result intent, which the test hands back to the home
 * activity to trigger its navigation.
 */
package com.solralio.presentation.ui.owner.branches.edit

import android.app.Activity
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.aigestudio.wheelpicker.WheelPicker
import com.solralio.TestBackend
import com.solralio.await
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.owner.branches.OwnerBranchSteps
import com.solralio.presentation.ui.owner.branches.OwnerBranchSteps.latestDialog
import com.solralio.presentation.ui.owner.branches.OwnerBranchSteps.settleUntil
import com.solralio.presentation.ui.owner.branches.OwnerBranchSteps.tapRow
import com.solralio.presentation.views.NonReplaceableAutoCompleteTextView
import com.solralio.presentation.views.TopErrorInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.solralio.OwnerAppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(OwnerAppTestRunner::class)
class OwnerBranchEditTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    /**
     * Text goes in through setText on the custom input type or through the text property of any
     * other TextView; a view of another type is left as it is, and the call only settles.
     */
    private fun Activity.type(id: Int, text: String) {
        when (val field = findViewById<View>(id)) {
            is TopErrorInputEditText -> field.setText(text)
            is TextView -> field.text = text
        }
        ProgramStart.settle()
    }

    private fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        ProgramStart.settle()
    }

    private fun Activity.back() {
        (this as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        ProgramStart.settle()
    }

    /** Types into the address field and picks the first place the search offers. */
    private fun Activity.pickPlace(query: String) {
        val place = findViewById<NonReplaceableAutoCompleteTextView>(R.id.placeInput)
        place.requestFocus()
        place.setText(query)
        // Waits up to 15 settles for the place search to offer suggestions, then calls the item
        // listener directly with position 0, so no dropdown has to be shown. The second wait ends
        // once the chosen place's text has replaced the query.
        settleUntil { place.adapter.count > 0 }
        place.onItemClickListener.onItemClick(null, null, 0, 0)
        settleUntil { place.text.toString() != query }
    }

    // O9, O31: the owner adds the first branch from the empty list's popup: name, category, address from the place
    // search, opening hours (a day's start time from the time picker) and a tag; empty fields are marked first, leaving with unsaved
    // edits asks. The saved branch opens its hub, and home offers to create its first offer
    @Test
    fun createFirstBranch() {
        OwnerBranchSteps.signUpOwner("newbranch@example.com")
        val home = OwnerBranchSteps.branchesTab()
        latestDialog().findViewById<View>(R.id.dialogNoButton).performClick() // "OK": add a branch
        // The editor was started for a result from the home activity; that result is handed back
        // further down.
        val edit = ProgramStart.next()

        // Saving with every field empty must activate the title, category and address headers, the
        // editor's error marking.
        edit.tap(R.id.saveButton)
        for (header in listOf(R.id.titleHeaderView, R.id.categoryHeaderView, R.id.addressHeaderView)) {
            assertTrue(edit.findViewById<View>(header).isActivated)
        }

        edit.type(R.id.titleInput, "Cafe Rynok")

        edit.tap(R.id.categoryInput)
        // The first category the list shows is used both for the tap and for the comparison, so
        // the assertion does not depend on the backend's category names.
        val category = ProgramStart.visibleTexts(edit.findViewById<RecyclerView>(R.id.categoriesRecyclerView)).first()
        tapRow(edit.findViewById(R.id.categoriesRecyclerView), category)
        assertEquals(category, edit.findViewById<TextView>(R.id.categoryInput).text.toString())

        // Going back with unsaved edits must ask first; the No button keeps the editor open, which
        // isFinishing staying false confirms.
        edit.back()
        assertEquals(edit.getString(R.string.are_you_sure_quite_wthout_saving), ProgramStart.visibleTexts(latestDialog()).first())
        latestDialog().findViewById<View>(R.id.dialogNoButton).performClick()
        assertFalse(edit.isFinishing)

        edit.pickPlace("rynok lviv")
        assertEquals("Rynok Square, 1, Lviv, Ukraine", edit.findViewById<TextView>(R.id.placeInput).text.toString())

        edit.tap(R.id.schedulerInput)
        val days = edit.findViewById<RecyclerView>(R.id.scheduleRecyclerView)
        // The first row's checkbox switches its day on before the start time is set. Wheel
        // position 9 is then accepted, which the saved branch later shows as day 1 starting at
        // hour 9.
        days.getChildAt(0).findViewById<View>(R.id.scheduleCheckBox).performClick()
        ProgramStart.settle()
        days.getChildAt(0).findViewById<View>(R.id.timeFromTextView).performClick()
        ShadowDialog.getLatestDialog().findViewById<WheelPicker>(R.id.timePickerHours).setSelectedItemPosition(9, false)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogButton).performClick()
        ProgramStart.settle()
        // Back closes the schedule panel here, and later the tags panel, and returns to the form;
        // the tag is then read from the form's field.
        edit.back()

        edit.tap(R.id.tagsInput)
        edit.type(R.id.etTags, "wifi")
        edit.tap(R.id.ivAddTag)
        edit.back()
        assertEquals("wifi", edit.findViewById<TextView>(R.id.tagsInput).text.toString())

        edit.type(R.id.phoneInput, "+380 44 123 45 67") // a device without a SIM: any valid international number
        edit.tap(R.id.saveButton)

        settleUntil { edit.isFinishing } // the phone library reads its data on the first check
        // settleUntil gives up quietly after 15 rounds, so this assertion is what fails if the
        // save never finished.
        assertTrue(edit.isFinishing)
        val result = shadowOf(edit).resultIntent
        // The !! fails the test if the editor finished without putting the new branch's id in its
        // result.
        val id = result.getStringExtra(OwnerBranchEditActivity.RESULT_BRANCH_ID)!!
        val branch = OwnerBranchSteps.graph.provideOwnerBranchesInteractor().getCompanyBranchById(id).await()
        // The phone typed with spaces is stored as +380441234567. tags.single() fails unless
        // exactly one tag was saved.
        assertEquals(listOf("Cafe Rynok", category, "Rynok Square, 1, Lviv, Ukraine", "wifi", "+380441234567"),
                listOf(branch.name, branch.category.title, branch.place.address, branch.tags.single().title, branch.phone))
        // Only selected days are compared, as (day, start hour) pairs; a single entry means
        // exactly one day was switched on.
        assertEquals(listOf(1 to 9), branch.schedules.filter { it.isSelected }.map { it.day to it.timeStart.hours })

        // Delivers the editor's result to the home activity as the answer to the activity it
        // started for a result; home then shows the new branch's details.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, result)
        ProgramStart.settle()
        assertEquals(R.id.ownerBranchDetailsFragment, ProgramStart.destination(home, R.id.nav_owner_host_fragment))

        assertTrue(edit.getString(R.string.branch_added_first_time_popup_text) in ProgramStart.visibleTexts(latestDialog()))
        // After this popup, home navigates to offer creation and passes the new branch's id as the
        // back stack entry's branch_id argument.
        latestDialog().findViewById<View>(R.id.dialogNoButton).performClick() // "OK": create an offer
        ProgramStart.settle()
        val nav = Navigation.findNavController(home, R.id.nav_owner_host_fragment)
        assertEquals(R.id.createOfferFragment, nav.currentDestination?.id)
        assertEquals(id, nav.currentBackStackEntry?.arguments?.getString("branch_id"))
    }

    // O10: from the branch hub the owner opens Edit, finds the branch's fields filled in, renames it and saves; on a
    // device with a Ukrainian SIM a local phone number is saved in its international form, and "12ab" is refused
    @Test
    fun editBranch() {
        // The SIM country is set before the editor opens, so a local number without a country code
        // can be saved. In createFirstBranch no SIM country is set, and an international number is
        // typed.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)).setSimCountryIso("ua")
        OwnerBranchSteps.signUpOwner("editbranch@example.com")
        val id = OwnerBranchSteps.addBranchOnServer("Cafe Rynok")
        OwnerBranchSteps.branchHub("Cafe Rynok").findViewById<View>(R.id.branchEdit).performClick()
        val edit = ProgramStart.next()
        assertEquals(listOf("Cafe Rynok", "Rynok Square, 1, Lviv, Ukraine"),
                listOf(R.id.titleInput, R.id.placeInput).map { edit.findViewById<TextView>(it).text.toString() })

        // A title of one space counts as empty: the save is refused and the title header is
        // activated.
        edit.type(R.id.titleInput, " ")
        edit.tap(R.id.saveButton)
        assertTrue(edit.findViewById<View>(R.id.titleHeaderView).isActivated)

        edit.type(R.id.titleInput, "Cafe on Rynok Square")
        // The title is valid now, so only the phone "12ab" keeps the save from going through and
        // activates its header.
        edit.type(R.id.phoneInput, "12ab")
        edit.tap(R.id.saveButton)
        assertTrue(edit.findViewById<View>(R.id.phoneHeaderView).isActivated)

        edit.type(R.id.phoneInput, "044 123 45 67")
        edit.tap(R.id.saveButton)
        // Checked right after one tap, with no settleUntil wait as in createFirstBranch.
        assertTrue(edit.isFinishing)
        val branch = OwnerBranchSteps.graph.provideOwnerBranchesInteractor().getCompanyBranchById(id).await()
        // Category id "1" is the one addBranchOnServer sent, and it survives an edit that never
        // touched the category.
        assertEquals(listOf("Cafe on Rynok Square", "1", "Rynok Square, 1, Lviv, Ukraine", "+380441234567"),
                listOf(branch.name, branch.category.id, branch.place.address, branch.phone))
    }
}
