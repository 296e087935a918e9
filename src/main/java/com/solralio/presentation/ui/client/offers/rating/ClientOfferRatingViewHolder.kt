/*
 * Shows one integer rating as text in a list row and forwards clicks on that text view to the
 * given listener.
 */
package com.solralio.presentation.ui.client.offers.rating

import android.view.View
import android.widget.TextView

import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.holders.BaseHolder

class ClientOfferRatingViewHolder(containerView: View) : BaseHolder<Int>(containerView) {

    override fun bindClickListener(listener: View.OnClickListener) {
        containerView.findViewById<TextView>(R.id.itemRating).setOnClickListener(listener)
    }

    /**
     * Payloads are ignored, so every bind rewrites the whole text from the integer.
     */
    override fun bind(item: Int, payloads: List<Any>) {
        containerView.findViewById<TextView>(R.id.itemRating).text = item.toString()
    }
}
