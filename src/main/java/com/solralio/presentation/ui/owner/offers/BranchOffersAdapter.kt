/*
 * Sticky-header adapter for offer lists: regular rows are BranchOfferViewHolder instances inflated
 * from item_branch_offer and given the adapter's state. Headers are plain SimpleHolder views over
 * item_header, whose text comes from the offer's header title. Item changes are compared through
 * the shared DIFF_CALLBACK.
 */
package com.solralio.presentation.ui.owner.offers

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
import javax.inject.Inject

/**
 * The state is passed unchanged to every row holder, which compares it with OWNER_STATE and
 * CLIENT_STATE.
 */
class BranchOffersAdapter @Inject constructor(
    val state: Int
) : BaseStickyHeaderDataAdapter<OfferEntity, BaseHolder<AdapterEntity<OfferEntity>>>(DIFF_CALLBACK) {

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseHolder<AdapterEntity<OfferEntity>> = BranchOfferViewHolder(parent.inflateView(R.layout.item_branch_offer), state)

    override fun onStickyHeaderCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseHolder<AdapterEntity<OfferEntity>> = SimpleHolder<AdapterEntity<OfferEntity>>(parent.inflateView(R.layout.item_header))

    override fun onBindStickyHeaderViewHolder(
        holder: BaseHolder<AdapterEntity<OfferEntity>>,
        position: Int,
        model: OfferEntity?,
        payloads: List<Any>
    ) {
        // With a null model nothing is written, so a reused header keeps whatever text it showed
        // before.
        model?.let {
            holder.itemView.headerTextView.text = it.getOwnerBranchOfferHeaderTitle(holder.itemView.context)
        }
    }

    companion object {
        const val OWNER_STATE = 0
        const val CLIENT_STATE = 1

        /**
         * A single SimpleDiffUtil instance held in the companion object and shared by every
         * instance of this adapter.
         */
        @JvmStatic
        val DIFF_CALLBACK = SimpleDiffUtil<AdapterEntity<OfferEntity>>()
    }
}
