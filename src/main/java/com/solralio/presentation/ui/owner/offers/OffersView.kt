/*
 * Custom view that shows a branch's offer list under the period controls of ItemWithDates. It
 * supplies that base class with the dropdown, arrows, tooltip, period label and list from
 * layout_branch_offers. It fills and empties one shared adapter as loading starts and data
 * arrives.
 */
package com.solralio.presentation.ui.owner.offers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solralio.core.entity.OfferEntity
import com.solralio.presentation.R
import com.solralio.presentation.dto.AdapterEntity
import com.solralio.presentation.ui.owner.branches.statistics.DropDownTooltip
import com.solralio.presentation.ui.owner.branches.statistics.DropdownView
import com.solralio.presentation.ui.owner.branches.statistics.ItemWithDates

class OffersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemWithDates<AdapterEntity<OfferEntity>>(context, attrs, defStyleAttr) {

    /**
     * Created once and reattached in setData, because loading detaches it from the list.
     */
    val adapter = BranchOffersAdapter(0)

    override fun itemStatisticDropdown(): DropdownView = findViewById(R.id.offersDropdown)

    override fun ivPeriodPrevious(): View = findViewById<ImageView>(R.id.ivPeriodPrevious)

    override fun ivPeriodNext(): View = findViewById<ImageView>(R.id.ivPeriodNext)

    /**
     * Turns on the all-time choice in the period dropdown.
     */
    override fun afterInit() {
        itemStatisticDropdown().useAllTimePeriod = true
    }

    override fun periodTooltip(): DropDownTooltip = findViewById(R.id.periodTooltip)

    override fun tvPeriod(): TextView = findViewById(R.id.tvPeriod)

    override fun contentView(): View = findViewById<RecyclerView>(R.id.branchOffersList)

    /**
     * Returns a new view on each call, which is not part of this layout.
     */
    override fun errorView(): View = View(context)

    override fun getLayout(): Int = R.layout.layout_branch_offers

    /**
     * Example: with an empty list and a period other than ALL_TIME, the list is hidden and the
     * empty-period placeholder shown; under ALL_TIME the placeholder keeps its current visibility.
     */
    override fun setData(data: List<AdapterEntity<OfferEntity>>, countPrefix: String) {
        contentView().visibility = if (data.isNotEmpty()) VISIBLE else GONE
        if (itemStatisticDropdown().value != DropdownView.Value.ALL_TIME)
            findViewById<LinearLayout>(R.id.emptyPeriodView).visibility =
                if (data.isNotEmpty()) GONE else VISIBLE
        findViewById<RecyclerView>(R.id.branchOffersList).apply {
            adapter = this@OffersView.adapter
        }
        adapter.submitList(data)
    }

    /**
     * Only the start of loading is handled: the adapter is detached and emptied and both the list
     * and placeholder hidden, so old offers are not shown while reloading. setData later restores
     * them, and a false argument does nothing.
     */
    override fun loading(isLoading: Boolean) {
        if (isLoading) {
            findViewById<RecyclerView>(R.id.branchOffersList).adapter = null
            adapter.submitList(emptyList())
            findViewById<RecyclerView>(R.id.branchOffersList).visibility = GONE
            findViewById<LinearLayout>(R.id.emptyPeriodView).visibility = GONE
        }
    }

}
