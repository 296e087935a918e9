/*
 * Adds the branch's company icon and name to the base offer row. bind runs the base binding first
 * and then fills or clears the two branch views. bindClickListener extends the base wiring so that
 * taps on the icon and name reach the same listener as the store button.
 */
package com.solralio.presentation.ui.client.offers

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.solralio.core.entity.OfferEntity
import com.solralio.presentation.R
import com.solralio.presentation.dto.AdapterEntity
import com.solralio.presentation.misc.loadCircle

class ClientOfferWithBranchViewHolder(containerView: View) :
    ClientOfferViewHolder(containerView) {

    override fun bind(item: AdapterEntity<OfferEntity>, payloads: List<Any>) {
        super.bind(item, payloads)
        // When branch is null, the company icon and name are cleared so a recycled holder shows
        // nothing from before.
        item.model.branch?.let {
            containerView.findViewById<AppCompatImageView>(R.id.itemOfferCompanyIcon).loadCircle(it.preview)
            containerView.findViewById<AppCompatTextView>(R.id.itemOfferCompanyName).text = it.name
        } ?: run {
            containerView.findViewById<AppCompatImageView>(R.id.itemOfferCompanyIcon).setImageDrawable(null)
            containerView.findViewById<AppCompatTextView>(R.id.itemOfferCompanyName).text = null
        }
    }

    override fun bindClickListener(listener: View.OnClickListener) {
        super.bindClickListener(listener)
        // One listener instance now serves three views, so any handling that differs per view must
        // check which view was clicked.
        containerView.findViewById<AppCompatImageView>(R.id.itemOfferCompanyIcon).setOnClickListener(listener)
        containerView.findViewById<AppCompatTextView>(R.id.itemOfferCompanyName).setOnClickListener(listener)
    }
}
