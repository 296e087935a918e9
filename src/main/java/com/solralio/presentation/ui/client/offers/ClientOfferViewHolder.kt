/*
 * Fills one offer row from the OfferEntity inside an AdapterEntity, setting every view on each
 * bind so a recycled holder keeps nothing from its previous offer. The NOT_RELEVANT and USED
 * statuses decide both the label's activated state and the placeholder icon. The store button and
 * used icon are handed to updateClientOfferButtons, and bindClickListener wires only the store
 * button.
 */
package com.solralio.presentation.ui.client.offers

import android.view.View

import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.OfferStatus
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.dto.AdapterEntity
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.misc.loadImage
import kotlinx.android.synthetic.main.item_client_offer.view.*

open class ClientOfferViewHolder(containerView: View) :
    BaseHolder<AdapterEntity<OfferEntity>>(containerView) {

    override fun bind(item: AdapterEntity<OfferEntity>, payloads: List<Any>) {
        val model = item.model

        containerView.vBranchPersonalLabel.setGone(item.model.isPublic)
        // Activated is false only for NOT_RELEVANT and USED, so state-based styling can set those
        // offers apart.
        containerView.vBranchPersonalLabel.isActivated =
            !(model.status == OfferStatus.NOT_RELEVANT || model.status == OfferStatus.USED)


        // Visibility follows usedCount <= 1: a count of 3 passes false here, while 0 or 1 pass
        // true. The text below is set either way.
        containerView.itemOfferWrittenOffCount.setGone(model.usedCount <= 1)
        containerView.itemOfferWrittenOffCount.text = model.usedCount.toString()

        containerView.itemOfferText.text = model.title

        // Used or no longer relevant offers show the "used" placeholder instead of their own icon
        containerView.itemOfferIcon.loadImage(
            model = if (model.status == OfferStatus.NOT_RELEVANT
                || model.status == OfferStatus.USED
            ) {
                R.drawable.ic_offer_used
            } else {
                model.icon
            }
        )

        model.updateClientOfferButtons(
            containerView.itemOfferBtnStore,
            containerView.itemOfferUsedIcon
        )
    }

    override fun bindClickListener(listener: View.OnClickListener) {
        containerView.itemOfferBtnStore.setOnClickListener(listener)
    }
}
