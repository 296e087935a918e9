/*
 * Screen for one branch's gallery. It is started with a bundle from createBundle that carries the
 * branch id, and it is injected through the owner component. In onCreated it hands that id to its
 * view model.
 */
package com.solralio.presentation.ui.owner.branches.gallery

import android.os.Bundle
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseActivity
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.owner.OwnerComponent

class OwnerBranchGalleryActivity : BaseActivity<OwnerBranchGalleryViewModel>(), Injectable {

    companion object {
        const val ARG_BRANCH_ID = "branch-id"

        /**
         * If no id is given the default is an empty string, which still passes the non-null check
         * in onCreated.
         */
        fun createBundle(branchId: String = "") = Bundle().apply {
            putString(ARG_BRANCH_ID, branchId)
        }
    }

    override fun inject(appProvider: ApplicationProvider) {
        OwnerComponent.Initializer.init(appProvider).inject(this)
    }

    override fun getContentView(): Int {
        return R.layout.activity_owner_branch_gallery
    }

    override fun getViewModelClass(): Class<OwnerBranchGalleryViewModel> {
        return OwnerBranchGalleryViewModel::class.java
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // !! throws if the activity is started without the branch-id extra, such as an intent not
        // built from createBundle.
        viewModel.branchId = intent.getStringExtra(ARG_BRANCH_ID)!!
    }
}
