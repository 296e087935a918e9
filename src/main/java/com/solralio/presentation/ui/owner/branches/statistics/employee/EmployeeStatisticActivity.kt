/*
 * Hosts the employee statistics screen and fills its view model with the employee id, name and
 * position taken from the launching intent's extras. The keys are private to this file, so the
 * companion createBundle is the only way to write extras that onCreated can read back.
 * Dependencies come from OwnerComponent before the view model is used.
 */
package com.solralio.presentation.ui.owner.branches.statistics.employee

import android.os.Bundle

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseActivity
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.owner.OwnerComponent

private const val POSITION = "position"
private const val NAME = "name"
private const val EMPLOYEE_ID = "employee id"

class EmployeeStatisticActivity : BaseActivity<EmployeeStatisticViewModel>(), Injectable {

    override fun getContentView(): Int = R.layout.activity_employee_statistic

    override fun getViewModelClass(): Class<EmployeeStatisticViewModel> =
        EmployeeStatisticViewModel::class.java

    override fun onCreated(savedInstanceState: Bundle?) {
        // Missing extras become empty strings, so the view model never holds null for these three
        // fields.
        viewModel.employeeId = intent.getStringExtra(EMPLOYEE_ID) ?: ""
        viewModel.name = intent.getStringExtra(NAME) ?: ""
        viewModel.position = intent.getStringExtra(POSITION) ?: ""
    }

    override fun inject(appProvider: ApplicationProvider) {
        OwnerComponent.Initializer.init(appProvider).inject(this)
    }


    companion object {
        /**
         * The returned bundle must be attached as the intent's extras; onCreated reads the same
         * three keys back from there.
         */
        fun createBundle(employeeId: String, employeeName: String, position: String): Bundle {
            return Bundle().apply {
                putString(EMPLOYEE_ID, employeeId)
                putString(NAME, employeeName)
                putString(POSITION, position)
            }
        }
    }

}
