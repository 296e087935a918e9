/*
 * Binds one client to a list row: its name, a formatted count of completed offers, its Instagram
 * nickname with an icon, and a circular preview image. Two views are cached in fields when the
 * holder is created; the others are looked up through synthetic properties on each bind. Clicks go
 * to backgroundView only.
 */
package com.solralio.presentation.ui.owner.clients

import android.view.View


import com.solralio.core.entity.ClientEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.misc.loadCircle

import kotlinx.android.synthetic.main.item_owner_client.view.*

class OwnerClientViewHolder(override val containerView: View) : BaseHolder<ClientEntity>(containerView) {

    private val clientName = itemView.clientName
    private val completedOffersTextView = itemView.completedOffersTextView

    override fun bind(item: ClientEntity, payloads: List<Any>) {
        clientName.text = item.name
        // The completed-offer count is passed as the format argument of the
        // profile_completed_offers string.
        completedOffersTextView.text = itemView.resources
            .getString(R.string.profile_completed_offers, item.completedOffers)
        containerView.clientInstagramNickname.apply {
            text = item.instagramNickname
            visibility = if (item.instagramNickname.isNotEmpty()) View.VISIBLE else View.GONE
        }
        // The icon uses the same empty check as the nickname, so both are shown or both are
        // removed. GONE also frees their space in the layout.
        containerView.iconImageViewInstagram.visibility = if (item.instagramNickname.isNotEmpty()) {
            View.VISIBLE
        } else View.GONE
        containerView.previewImageView.loadCircle(item.previewImage)
    }

    override fun bindClickListener(listener: View.OnClickListener) {
        containerView.backgroundView.setOnClickListener(listener)
    }
}
