/*
 * Offer row for the client screen that reuses `BranchOfferViewHolder`, passing 0 as its second
 * argument; the click binding only delegates.
 */
package com.solralio.presentation.ui.owner.clients.detail

import android.view.View
import com.solralio.presentation.ui.owner.offers.BranchOfferViewHolder

class OwnerClientOffersHolder(override val containerView: View) : BranchOfferViewHolder(containerView, 0) {

    override fun bindClickListener(listener: View.OnClickListener) {
        super.bindClickListener(listener)
    }
}
