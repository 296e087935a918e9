/*
 * Adapter variant that keeps the parent adapter's header rows but inflates item rows from the
 * item_client_offer_with_branch layout.
 */
package com.solralio.presentation.ui.client.offers

import android.view.ViewGroup

import com.solralio.core.entity.OfferEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.dto.AdapterEntity
import com.solralio.presentation.dto.HEADER_TYPE
import com.solralio.presentation.extensions.inflateView

class ClientOffersWithBranchAdapter : ClientOffersAdapter() {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<AdapterEntity<OfferEntity>> {
        // The header view type keeps the parent adapter's holder; every other type gets the branch layout.
        return if (viewType == HEADER_TYPE) {
            super.onCreateItemViewHolder(parent, viewType)
        } else {
            // Every non-header view type lands here, so any other item type the parent defines
            // also gets ClientOfferWithBranchViewHolder.
            ClientOfferWithBranchViewHolder(parent.inflateView(R.layout.item_client_offer_with_branch))
        }
    }

}
