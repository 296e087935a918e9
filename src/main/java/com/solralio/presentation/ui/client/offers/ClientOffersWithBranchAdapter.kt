package com.solralio.presentation.ui.client.offers

import android.view.ViewGroup

import com.solralio.core.entity.OfferEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.dto.AdapterEntity
import com.solralio.presentation.extensions.inflateView

/**
 * Reuses the parent adapter's behaviour but inflates the branch layout for item holders.
 */
class ClientOffersWithBranchAdapter : ClientOffersAdapter() {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<AdapterEntity<OfferEntity>> {
        // View type 1324 keeps the parent adapter's holder; every other type gets the branch layout.
        return if (viewType == 1324) {
            super.onCreateItemViewHolder(parent, viewType)
        } else {
            ClientOfferWithBranchViewHolder(parent.inflateView(R.layout.item_client_offer_with_branch))
        }
    }

}
