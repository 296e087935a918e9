/*
 * Shows the employee home layout. It claims the unauthorized-screen contract, but its overrides
 * for view-model setup, auth redirect and creation add no behaviour.
 */
package com.solralio.presentation.ui.employee

import android.os.Bundle

import com.solralio.presentation.R
import com.solralio.presentation.base.BaseActivity
import com.solralio.presentation.base.BaseViewModel
import com.solralio.presentation.base.SupportUnauthorizedScreen

class EmployeeHomeActivity : BaseActivity<BaseViewModel>(), SupportUnauthorizedScreen {

    override fun initViewModel() {}

    override fun moveToAuth(showWarning: Boolean) {}

    override fun getViewModelClass(): Class<BaseViewModel> {
        throw NotImplementedError()
    }


    override fun onCreated(savedInstanceState: Bundle?) {
    }


    override fun getContentView(): Int = R.layout.activity_employee_home

}
