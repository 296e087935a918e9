/*
 * Hosts the owner's offer detail screen. Callers build its extras with createBundle. On creation
 * the activity reads the branch, offer and pivot ids back from its intent and hands them to the
 * view model as one payload.
 */
package com.solralio.presentation.ui.owner.offers.detail

import android.os.Bundle
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseActivity
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.owner.OwnerComponent

class OwnerOfferDetailActivity : BaseActivity<OwnerOfferDetailViewModel>(), Injectable {
    companion object {
        private const val ARG_BRANCH_ID = "branch_id"
        private const val ARG_OFFER_ID = "offer_id"
        private const val ARG_PIVOT_ID = "pivot_id"
        fun createBundle(branchId: String? = "", offerId: String? = "", pivotId: String? = null): Bundle {
            return Bundle().apply {
                putString(ARG_BRANCH_ID, branchId)
                putString(ARG_OFFER_ID, offerId)
                // A blank pivot id is stored as null, so a pivotId made only of spaces reaches the
                // view model the same way as a missing one.
                putString(ARG_PIVOT_ID, if (pivotId.isNullOrBlank()) null else pivotId)
            }
        }
    }

    override fun inject(appProvider: ApplicationProvider) {
        OwnerComponent.Initializer.init(appProvider).inject(this)
    }

    override fun getContentView(): Int = R.layout.activity_owner_offer_detail

    override fun getViewModelClass(): Class<OwnerOfferDetailViewModel> = OwnerOfferDetailViewModel::class.java

    override fun onCreated(savedInstanceState: Bundle?) {
        // The bundle must be attached as the launching intent's extras. A missing or explicitly
        // null branch or offer id becomes an empty string, while pivotId stays nullable.
        val branchId = intent.getStringExtra(ARG_BRANCH_ID) ?: ""
        val offerId = intent.getStringExtra(ARG_OFFER_ID) ?: ""
        val pivotId = intent.getStringExtra(ARG_PIVOT_ID)
        viewModel.setOfferPayload(OwnerOfferDetailViewModel.OfferPayload(offerId, pivotId, branchId))
    }
}
