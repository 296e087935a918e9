/*
 * Walks the owner through the branch's employee screen. An employee add is refused for a
 * one-letter name and accepted for a full name, which opens a registration QR. The employee's row
 * shows that QR again, and removing the employee after the dialog's confirmation empties the list.
 */
package com.solralio.presentation.ui.owner.employees

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.owner.OwnerWithBranchAndPeople
import com.solralio.presentation.ui.qr.QrPreviewActivity
import com.solralio.presentation.views.CenteredToolbar
import com.solralio.presentation.views.TopErrorInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.solralio.OwnerAppTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(OwnerAppTestRunner::class)
class OwnerEmployeesTest {


    // O23: the owner adds an employee (a one-letter name is refused), sees the registration QR, shows it again, removes the employee
    @Test
    fun manageEmployees() {
        val owner = OwnerWithBranchAndPeople("Cafe People")
        val home = owner.openDetails()
        home.findViewById<View>(R.id.branchEmployees).performClick()
        val employees = ProgramStart.next()
        assertTrue(employees is OwnerEmployeesActivity)

        // The add action is run through the toolbar menu directly, and the form appears after
        // settling.
        employees.findViewById<CenteredToolbar>(R.id.employeesToolbar).menu.performIdentifierAction(R.id.action_add_employee, 0)
        ProgramStart.settle()
        val name = employees.findViewById<TopErrorInputEditText>(R.id.nameInputLayout)
        name.setText("B")
        employees.findViewById<TopErrorInputEditText>(R.id.positionInputLayout).setText("Barista")
        employees.findViewById<View>(R.id.addButton).performClick()
        ProgramStart.settle()
        // A one-letter name leaves an error on the name field, and no QR screen is started.
        assertNotNull(name.error)

        name.setText("Bob")
        employees.findViewById<View>(R.id.addButton).performClick()
        ProgramStart.settle()
        // A valid add opens the QR preview, which must carry an image and only the registration
        // description text.
        val qr = ProgramStart.next()
        assertTrue(qr is QrPreviewActivity)
        assertNotNull(qr.findViewById<AppCompatImageView>(R.id.qrCodeImageView).drawable)
        assertEquals(listOf(qr.getString(R.string.qr_code_registration_employee_description)), ProgramStart.visibleTexts(qr.window.decorView))

        val list = employees.findViewById<RecyclerView>(R.id.employeeRecyclerView)
        assertEquals(listOf("Bob", "Barista"), ProgramStart.visibleTexts(list))
        // Tapping the employee's row starts another QR preview for the same employee.
        list.getChildAt(0).findViewById<View>(R.id.backgroundView).performClick()
        ProgramStart.settle()
        assertTrue(ProgramStart.next() is QrPreviewActivity)

        list.getChildAt(0).findViewById<View>(R.id.employeeRemoveButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogYesButton).performClick()
        ProgramStart.settle()
        // After the confirmation the list's adapter holds no rows.
        assertEquals(0, list.adapter!!.itemCount)
    }
}
