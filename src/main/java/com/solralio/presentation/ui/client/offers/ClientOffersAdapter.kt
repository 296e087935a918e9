/*
 * Supplies offer rows and sticky header rows to a BaseStickyHeaderDataAdapter and compares items
 * with one shared SimpleDiffUtil. Item rows always use ClientOfferViewHolder on item_client_offer,
 * and header rows use SimpleHolder on item_header. A header's text comes from the OfferEntity it
 * is bound with.
 */
package com.solralio.presentation.ui.client.offers

import android.view.ViewGroup

import com.solralio.core.entity.OfferEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.BaseStickyHeaderDataAdapter
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.base.recycler.holders.SimpleHolder
import com.solralio.presentation.dto.AdapterEntity
import com.solralio.presentation.extensions.inflateView
import com.solralio.presentation.misc.SimpleDiffUtil
import kotlinx.android.synthetic.main.item_header.view.*

open class ClientOffersAdapter :
    BaseStickyHeaderDataAdapter<OfferEntity, BaseHolder<AdapterEntity<OfferEntity>>>(DIFF_CALLBACK) {


    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseHolder<AdapterEntity<OfferEntity>> {
        // viewType is ignored, so every item row gets the base holder and never the branch variant
        // unless a subclass overrides this method.
        return ClientOfferViewHolder(parent.inflateView(R.layout.item_client_offer))
    }


    override fun onStickyHeaderCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseHolder<AdapterEntity<OfferEntity>> =
        SimpleHolder(parent.inflateView(R.layout.item_header))

    override fun onBindStickyHeaderViewHolder(
        holder: BaseHolder<AdapterEntity<OfferEntity>>,
        position: Int,
        model: OfferEntity?,
        payloads: List<Any>
    ) {
        // A null model skips the update, so the header keeps whatever title it last showed before
        // being recycled.
        model?.let {
            holder.itemView.headerTextView.text =
                model.getClientOfferHeaderTitle(holder.itemView.context)
        }
    }

    companion object {
        @JvmStatic
        private val DIFF_CALLBACK = SimpleDiffUtil<AdapterEntity<OfferEntity>>()
    }
}
