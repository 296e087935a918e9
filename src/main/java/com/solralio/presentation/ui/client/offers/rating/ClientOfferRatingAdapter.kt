/*
 * Adapter for the rating picker, with Int items shown in ClientOfferRatingViewHolder views
 * inflated from item_offer_rating. It inherits the setList and setClickEvent used by the fragment
 * from BaseRawAdapter.
 */
package com.solralio.presentation.ui.client.offers.rating

import android.view.ViewGroup
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.adapters.BaseRawAdapter
import com.solralio.presentation.extensions.inflateView
import javax.inject.Inject

class ClientOfferRatingAdapter @Inject constructor() : BaseRawAdapter<Int, ClientOfferRatingViewHolder>() {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ClientOfferRatingViewHolder {
        return ClientOfferRatingViewHolder(parent.inflateView(R.layout.item_offer_rating))
    }
}
