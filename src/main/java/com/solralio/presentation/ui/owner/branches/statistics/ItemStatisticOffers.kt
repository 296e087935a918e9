/*
 * Shows a collapsible list of a branch's offers with loading, error and empty states. The owning
 * screen sets the four nullable callbacks; clicks and expansion only forward to them, and an unset
 * callback does nothing. loading, showError and setData each toggle the same group of child views.
 */
package com.solralio.presentation.ui.owner.branches.statistics

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.solralio.core.entity.OfferEntity
import com.solralio.presentation.R
import com.solralio.presentation.ui.owner.offers.BranchOffersAdapter
import com.solralio.presentation.ui.owner.offers.mapOwnerBranchOffers
import kotlinx.android.synthetic.main.layout_item_statistic_offers.view.*

class ItemStatisticOffers @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var requestData: (() -> Unit)? = null
    var onOfferClick: ((offer: OfferEntity) -> Unit)? = null
    var openAllOffers: (() -> Unit)? = null
    var createOfferClick: (() -> Unit)? = null

    // This adapter is created once and kept, and setData reattaches it to the list every time.
    private val adapter = BranchOffersAdapter(0)

    init {
        inflate(context, R.layout.layout_item_statistic_offers, this)
        branchStatisticOffersList.adapter = adapter
        // Fixed size tells the RecyclerView that its own size does not depend on the adapter's
        // contents.
        branchStatisticOffersList.setHasFixedSize(true)

        errorStatisticItem.findViewById<Button>(R.id.btnReload).setOnClickListener {
            requestData?.invoke()
        }

        // An item click is ignored when either the entity or its model is null.
        adapter.setClickEvent { _, _, _, entity ->
            entity?.let { entity.model?.let { onOfferClick?.invoke(it) } }
        }

        itemStatisticOffersToAll.setOnClickListener { openAllOffers?.invoke() }

        btnAddOffer.setOnClickListener { createOfferClick?.invoke() }
    }

    fun loading(isLoading: Boolean) {
        itemStatisticOffersContent.isInvisible = isLoading
        itemStatisticOffersProgressBar.isVisible = isLoading
        // Both states of loading hide the error and empty views.
        errorStatisticItem.isGone = true
        emptyOffersStatisticItem.isGone = true
    }

    fun showError(show: Boolean) {
        errorStatisticItem.isVisible = show
        // showError(false) still hides the progress bar, the content and the empty view.
        itemStatisticOffersProgressBar.isGone = true
        itemStatisticOffersContent.isGone = true
        emptyOffersStatisticItem.isGone = true
    }

    fun setData(list: List<OfferEntity>) {
        emptyOffersStatisticItem.isVisible = list.isEmpty()

        // The adapter is detached before the new list is submitted and reattached afterwards, so
        // the list is rebuilt from the new items.
        branchStatisticOffersList.adapter = null
        adapter.submitList(list.mapOwnerBranchOffers())
        branchStatisticOffersList.adapter = adapter
        // The link to all offers appears only for three or more offers: two hides it and three
        // shows it.
        branchStatisticOffersToAllOffers.isVisible = list.size >= 3

        requestLayout()
    }

    fun onExpand(isExpand: Boolean) {
        // Every expand requests the data again, and collapsing does nothing.
        if (isExpand) requestData?.invoke()
    }
}
