/*
 * Hosts the owner's branch posts screen and passes the branch id, post id and branch name from its
 * launch intent into the ViewModel. Callers build those extras with createBundle.
 */
package com.solralio.presentation.ui.owner.branches.posts

import android.os.Bundle

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseActivity
import com.solralio.presentation.di.Injectable

class OwnerBranchPostsActivity : BaseActivity<OwnerBranchPostsViewModel>(), Injectable {
    companion object {
        private const val ARG_BRANCH_ID = "branch-id"
        private const val ARG_POST_ID = "post-id"
        private const val ARG_BRANCH_NAME = "branch-name"

        /**
         * Every key is always written, and an omitted argument is stored as an empty string rather
         * than being left out.
         */
        fun createBundle(branchId: String = "", postId: String = "", branchName: String = ""): Bundle {
            return Bundle().apply {
                putString(ARG_BRANCH_ID, branchId)
                putString(ARG_POST_ID, postId)
                putString(ARG_BRANCH_NAME, branchName)
            }
        }
    }

    override fun inject(appProvider: ApplicationProvider) {
        OwnerBranchPostsComponent.Initializer.init(appProvider).inject(this)
    }

    override fun getContentView(): Int = R.layout.activity_owner_branch_posts

    override fun getViewModelClass(): Class<OwnerBranchPostsViewModel> = OwnerBranchPostsViewModel::class.java

    override fun onCreated(savedInstanceState: Bundle?) {
        viewModel.postId = intent.getStringExtra(ARG_POST_ID)
        // A missing branch name falls back to an empty string.
        viewModel.branchName = intent.getStringExtra(ARG_BRANCH_NAME) ?: ""
        // The branch id extra is asserted non-null, so starting the activity without it throws
        // here during onCreated.
        viewModel.branchId = intent.getStringExtra(ARG_BRANCH_ID)!!
    }
}
