/*
 * Turns a list of OfferEntity items into rows inflated from item_client_map_branch_offer, all
 * served by one private holder type. The holder fills the row's views in bind and attaches the
 * row's click listener to one inner view in bindClickListener; both override BaseHolder.
 */
package com.solralio.presentation.ui.client.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.OfferStatus
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.adapters.BaseRawAdapter
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.misc.loadImage

class ClientMapBranchOffersAdapter : BaseRawAdapter<OfferEntity, BaseHolder<OfferEntity>>() {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<OfferEntity> {
        return ClientMapBranchOfferHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_client_map_branch_offer, parent, false))
    }

    private class ClientMapBranchOfferHolder(containerView: View) : BaseHolder<OfferEntity>(containerView) {

        override fun bind(item: OfferEntity, payloads: List<Any>) {
            // The personal label shows only for offers that are not public. It is activated unless
            // the status is NOT_RELEVANT or USED, so a private USED offer shows an inactive label.
            containerView.findViewById<View>(R.id.vBranchPersonalLabel).visibility = if (item.isPublic) View.GONE else View.VISIBLE
            containerView.findViewById<View>(R.id.vBranchPersonalLabel).isActivated = item.status !in listOf(OfferStatus.NOT_RELEVANT, OfferStatus.USED)
            containerView.findViewById<AppCompatImageView>(R.id.itemOfferIcon).loadImage(item.icon)
            containerView.findViewById<AppCompatTextView>(R.id.itemOfferText).text = item.title
            containerView.findViewById<AppCompatTextView>(R.id.itemOfferDateLeftText).text = item.daysLeft
        }

        override fun bindClickListener(listener: View.OnClickListener) {
            // Clicks are taken from backgroundView, not from containerView itself.
            containerView.findViewById<View>(R.id.backgroundView).setOnClickListener(listener)
        }
    }
}
