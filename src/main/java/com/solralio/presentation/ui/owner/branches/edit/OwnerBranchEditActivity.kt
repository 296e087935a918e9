/*
 * Hosts the branch edit screen. It injects itself through OwnerBranchEditComponent and, once
 * created, passes the branch id from its launch extras to OwnerBranchEditViewModel.
 */
package com.solralio.presentation.ui.owner.branches.edit

import android.os.Bundle
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseActivity
import com.solralio.presentation.di.Injectable

class OwnerBranchEditActivity : BaseActivity<OwnerBranchEditViewModel>(), Injectable {

    companion object {
        const val RESULT_BRANCH_ID = "result branch id"
        const val RESULT_BRANCH_NAME = "result branch name"
        private const val ARG_BRANCH_ID = "branch_id"

        /**
         * Builds the launch extras for this screen; a null id is stored as is.
         */
        fun editBundle(branchId: String?) =
            Bundle().apply {
                putString(ARG_BRANCH_ID, branchId)
            }
    }

    override fun getContentView() = R.layout.activity_owner_branch_edit

    override fun getViewModelClass() = OwnerBranchEditViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) {
        OwnerBranchEditComponent.Initializer.init(appProvider).inject(this)
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // A missing or null extra becomes an empty string, so the view model always receives a
        // non-null id.
        viewModel.branchId = intent.getStringExtra(ARG_BRANCH_ID) ?: ""
    }

}
