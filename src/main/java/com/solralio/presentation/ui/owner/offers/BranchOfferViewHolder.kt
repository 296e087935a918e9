/*
 * Binds one offer row: it shows the title and icon, shows a personal label for non-public offers,
 * and swaps the icon for a used drawable when the offer is NOT_RELEVANT or USED. Whether the
 * written-off count and the charge button appear depends on the offer's status and the state
 * passed in by the adapter. The same listener is set on the row background and on the charge
 * button, so the listener must tell the two views apart itself.
 */
package com.solralio.presentation.ui.owner.offers

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.OfferStatus
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.dto.AdapterEntity
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.extensions.setInvisible
import com.solralio.presentation.misc.loadImage
import kotlinx.android.synthetic.main.item_branch_offer.*

open class BranchOfferViewHolder(containerView: View, private val state: Int) :
    BaseHolder<AdapterEntity<OfferEntity>>(containerView) {

    private val offerText: TextView = containerView.findViewById(R.id.itemOfferText)
    private val offerIcon: AppCompatImageView = containerView.findViewById(R.id.itemOfferIcon)

    override fun bind(item: AdapterEntity<OfferEntity>, payloads: List<Any>) {
        val model = item.model;
        vBranchPersonalLabel
            .apply {
                visibility = if(model.isPublic) View.GONE else View.VISIBLE
            }

        // The label is activated for every status except NOT_RELEVANT and USED, the same pair that
        // switches the icon below.
        vBranchPersonalLabel.isActivated = model.status !in arrayOf(OfferStatus.NOT_RELEVANT, OfferStatus.USED)

        offerText.text = model.title

        offerIcon.loadImage(
            model = if (model.status in arrayOf(OfferStatus.NOT_RELEVANT, OfferStatus.USED)) R.drawable.ic_offer_used
            else model.icon
        )

        // Both known states read writtenOffCount; any other state yields -1, which the check below
        // hides because -1 <= 1.
        val count = when (state) {
            BranchOffersAdapter.OWNER_STATE -> model.writtenOffCount
            BranchOffersAdapter.CLIENT_STATE -> model.writtenOffCount
            else -> -1
        }

        with(itemOfferWrittenOffCount) {
            // The count is shown only from 2 upward: a count of 1 hides it, while 3 shows "3".
            setGone(count <= 1)
            text = count.toString()
        }

        itemOfferArchivedIcon.setInvisible(true)

        // The charge button is visible only for ACTIVATED offers.
        chargeButton.setGone(model.status != OfferStatus.ACTIVATED)
    }


    override fun bindClickListener(listener: View.OnClickListener) {
        backgroundView.setOnClickListener(listener)
        chargeButton.setOnClickListener(listener)
    }
}
