/*
 * Renders a client's offers as a list with sticky section headers. Offer rows use
 * `OwnerClientOffersHolder` on the branch-offer layout. Headers use a `SimpleHolder` with
 * `item_header`, titled by `getOwnerClientsOffersHeaderTitle`. Item diffing reuses the callback
 * from `BranchOffersAdapter`.
 */
package com.solralio.presentation.ui.owner.clients.detail

import android.widget.TextView
import android.view.ViewGroup
import com.solralio.core.entity.OfferEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.BaseStickyHeaderDataAdapter
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.base.recycler.holders.SimpleHolder
import com.solralio.presentation.dto.AdapterEntity
import com.solralio.presentation.extensions.inflateView
import com.solralio.presentation.ui.owner.offers.BranchOffersAdapter
import javax.inject.Inject

class OwnerClientOffersAdapter @Inject constructor() : BaseStickyHeaderDataAdapter<OfferEntity, BaseHolder<AdapterEntity<OfferEntity>>>(
        BranchOffersAdapter.DIFF_CALLBACK
) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): OwnerClientOffersHolder =
            OwnerClientOffersHolder(parent.inflateView(R.layout.item_branch_offer))

    override fun onStickyHeaderCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<AdapterEntity<OfferEntity>> =
            SimpleHolder(parent.inflateView(R.layout.item_header))

    override fun onBindStickyHeaderViewHolder(holder: BaseHolder<AdapterEntity<OfferEntity>>,
                                              position: Int,
                                              model: OfferEntity?,
                                              payloads: List<Any>) {
        // With no model, the holder keeps whatever header text it had before.
        if (model == null) {
            return
        }
        // If the view has no context, the header text is set to null.
        holder.itemView.findViewById<TextView>(R.id.headerTextView).text =
                holder.itemView.context?.let {
                    model.getOwnerClientsOffersHeaderTitle(it)
                }
    }
}
