/*
 * Hosts a branch's employee screen. It builds its dependencies through OwnerEmployeesComponent and
 * shows activity_owner_employee. It then passes the branch id from its launch extras to
 * OwnerEmployeesViewModel, whose setter starts loading that branch's employees.
 */
package com.solralio.presentation.ui.owner.employees

import android.os.Bundle
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseActivity
import com.solralio.presentation.di.Injectable

class OwnerEmployeesActivity : BaseActivity<OwnerEmployeesViewModel>(), Injectable {


    override fun getContentView(): Int = R.layout.activity_owner_employee
    override fun getViewModelClass(): Class<OwnerEmployeesViewModel> =
        OwnerEmployeesViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) {
        OwnerEmployeesComponent.Initializer
            .init(appProvider)
            .inject(this)
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // The extra is required: getStringExtra returns null when it is missing, and the !! then
        // throws, so callers must launch with the bundle from createBundle.
        viewModel.branchId = intent.getStringExtra(ARG_BRANCH_ID)!!
    }

    companion object {
        private const val ARG_BRANCH_ID = "branch-id"

        fun createBundle(branchId: String) = Bundle()
            .apply {
                putString(ARG_BRANCH_ID, branchId)
            }
    }
}
