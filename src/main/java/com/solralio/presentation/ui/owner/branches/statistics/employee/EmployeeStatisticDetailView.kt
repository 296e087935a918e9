/*
 * Shows one employee's detailed statistics for a period: a list of offers and a count of offers
 * written off. It extends ItemWithDates and hands over its child views through the overrides; the
 * base class then drives it through setData, loading and requestData. setData reads only the first
 * entity, rebuilds the offer adapter, merges relevant and archived offers, and switches between
 * the list and an empty view. Offer taps are passed to onOfferClick.
 */
package com.solralio.presentation.ui.owner.branches.statistics.employee

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.view.isVisible

import com.solralio.core.entity.EmployeeDetailStatisticEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.OfferStatus
import com.solralio.presentation.R
import com.solralio.presentation.ui.owner.branches.statistics.DropDownTooltip
import com.solralio.presentation.ui.owner.branches.statistics.DropdownView
import com.solralio.presentation.ui.owner.branches.statistics.ItemWithDates
import com.solralio.presentation.ui.owner.offers.BranchOffersAdapter
import com.solralio.presentation.ui.owner.offers.mapOwnerBranchOffers

import kotlinx.android.synthetic.main.layout_statistic_employee_detail.view.*

import kotlin.math.roundToInt

class EmployeeStatisticDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemWithDates<Any?>(context, attrs, defStyleAttr) {

    var onOfferClick: ((OfferEntity) -> Unit)? = null
    /**
     * Replaced on every setData call, so an earlier period's list and click handler don't carry
     * over.
     */
    private var adapter = BranchOffersAdapter(0)

    override fun getLayout() = R.layout.layout_statistic_employee_detail

    override fun errorView(): View = findViewById(R.id.errorStatisticItem)

    override fun contentView(): View = findViewById(R.id.rvContent)

    override fun itemStatisticDropdown(): DropdownView = findViewById(R.id.itemStatisticEmployeesDropdown)

    override fun tvPeriod(): TextView = findViewById(R.id.tvPeriod)

    override fun periodTooltip(): DropDownTooltip = findViewById(R.id.periodTooltip)

    override fun ivPeriodNext(): View = findViewById(R.id.ivPeriodNext)

    override fun ivPeriodPrevious(): View = findViewById(R.id.ivPeriodPrevious)

    override fun afterInit() {
        // Reload asks the base class to fetch the current period again.
        errorView().findViewById<Button>(R.id.btnReload).setOnClickListener { requestData() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun setData(data: List<*>, countPrefix: String) {
        // Unchecked cast: data must hold EmployeeDetailStatisticEntity items and must not be
        // empty, because first() throws on an empty list.
        data as List<EmployeeDetailStatisticEntity>
        val item = data.first()

        // The old adapter is detached before a fresh one is built and attached below.
        rvContent.adapter = null
        adapter = BranchOffersAdapter(0)
        adapter.setClickEvent { _, _, _, entity ->
            entity?.model?.let {
                onOfferClick?.invoke(it)
            }
        }
        // archived offers are listed after the relevant ones, marked as not relevant
        val offers = item.relevantOffers + item.archiveOffers.map {
            it.copy(status = OfferStatus.NOT_RELEVANT)
        }

        adapter.submitList(offers.mapOwnerBranchOffers())
        rvContent.adapter = adapter

        // The plural form is chosen from the raw count, while the shortened string from
        // formatOffersCount is the text shown.
        itemEmployeeGeneralOffers.text = resources.getQuantityString(
            R.plurals.statisticOffersWasWrittenOff,
            item.totalOffersWrittenOff,
            item.totalOffersWrittenOff.formatOffersCount()
        )
        // Visibility depends on the written-off total, not on how many offers are in the list.
        emptyPeriodView.isVisible = item.totalOffersWrittenOff == 0
        rvContent.isVisible = item.totalOffersWrittenOff > 0
    }

    override fun loading(isLoading: Boolean) {
        progressBar.isVisible = isLoading
        // Only the start of loading hides content; setData or the base class's error handling
        // shows views again afterwards.
        if (isLoading) {
            rvContent.isVisible = false
            errorView().isVisible = false
            emptyPeriodView.isVisible = false
        }
    }

    /**
     * Ranges are checked in order, so values up to 10000 stay plain. For example, 12345 becomes
     * 12.345, which rounds to 12 plus a suffix, and 2500000 truncates to 2 plus another suffix.
     * Negative values fall to else and print plainly.
     */
    private fun Int.formatOffersCount() = when (this) {
        in 0..10000 -> toString()
        in 1000..999000 -> "${(toFloat() / 1000).roundToInt()}\u0442"
        in 1000000..1000000000 -> "${this / 1000000}\u043c"
        else -> toString()
    }

}
