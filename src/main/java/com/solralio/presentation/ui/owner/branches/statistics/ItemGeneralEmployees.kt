/*
 * A statistics card listing employees and how many offers each wrote off in the selected period.
 * The view-getter overrides give the base ItemWithDates its period arrows, label, dropdown,
 * tooltip, content and error views. setData and loading switch between the list, the empty-period
 * message and the progress bar. Each row is bound by the inner EmployeeAdapter, and a tap on a row
 * reports the id, full name and position through onEmployeeClick.
 */
package com.solralio.presentation.ui.owner.branches.statistics

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.solralio.core.entity.StatisticEmployeeGeneralEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.adapters.BaseRawAdapter
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.extensions.inflateView
import kotlin.math.roundToInt

class ItemGeneralEmployees @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ItemWithDates<StatisticEmployeeGeneralEntity>(context, attrs, defStyleAttr) {

    var onEmployeeClick: ((id: String, fullName: String, position: String) -> Unit)? = null

    private var adapter: EmployeeAdapter? = null

    override fun ivPeriodPrevious(): View = findViewById(R.id.ivPeriodPrevious)

    override fun ivPeriodNext(): View = findViewById(R.id.ivPeriodNext)

    /**
     * The reload button sits inside the error view, so it is looked up there; a tap asks for the
     * data again through requestData.
     */
    override fun afterInit() {
        findViewById<View>(R.id.errorStatisticItem)
            .findViewById<Button>(R.id.btnReload)
            .setOnClickListener { requestData() }
    }

    override fun periodTooltip(): DropDownTooltip = findViewById(R.id.periodTooltip)

    override fun tvPeriod(): TextView = findViewById(R.id.tvPeriod)

    override fun itemStatisticDropdown(): DropdownView = findViewById(R.id.itemStatisticEmployeesDropdown)

    override fun getLayout(): Int = R.layout.layout_item_statistic_employees

    override fun setData(data: List<StatisticEmployeeGeneralEntity>, countPrefix: String) {
        // A fresh adapter on every call drops the rows of the previous period before the new list
        // is set.
        adapter = EmployeeAdapter()
        findViewById<RecyclerView>(R.id.rvContent).adapter = adapter
        adapter?.setList(data, true)
        // The list itself is made visible even when it is empty; only this message tells the two
        // cases apart.
        findViewById<LinearLayout>(R.id.emptyPeriodView).visibility =
            if (data.isEmpty()) View.VISIBLE else View.GONE
        findViewById<RecyclerView>(R.id.rvContent).visibility = View.VISIBLE
    }

    override fun loading(isLoading: Boolean) {
        findViewById<ProgressBar>(R.id.progressBarEmployee).isVisible = isLoading

        // Only the start of loading changes the content views. When isLoading is false, just the
        // progress bar is hidden, and setData makes the list visible again.
        if (isLoading) {
            showError(false)
            findViewById<RecyclerView>(R.id.rvContent).visibility = View.INVISIBLE
            // A message that was shown becomes INVISIBLE and keeps its space; otherwise it becomes
            // GONE.
            if (findViewById<LinearLayout>(R.id.emptyPeriodView).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.emptyPeriodView).visibility = View.INVISIBLE
            } else {
                findViewById<LinearLayout>(R.id.emptyPeriodView).visibility = View.GONE
            }
        }
    }

    override fun contentView(): View = findViewById(R.id.employeesContent)

    override fun errorView(): View = findViewById(R.id.errorStatisticItem)

    private inner class EmployeeAdapter :
        BaseRawAdapter<StatisticEmployeeGeneralEntity, EmployeeAdapter.VH>() {

        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(parent.inflateView(R.layout.item_employee_statistic_general))
        }

        inner class VH(val view: View) :
            BaseHolder<StatisticEmployeeGeneralEntity>(view) {

            lateinit var item: StatisticEmployeeGeneralEntity

            override fun bind(item: StatisticEmployeeGeneralEntity, payloads: List<Any>) {
                this.item = item
                containerView.findViewById<TextView>(R.id.itemEmployeeGeneralName).text = item.fullName
                containerView.findViewById<TextView>(R.id.itemEmployeeGeneralPosition).text = item.position
                // The raw count picks the plural form, and the shortened text fills the
                // placeholder. For example, 12500 selects the plural form for 12500 but prints 13
                // with its suffix.
                containerView.findViewById<TextView>(R.id.itemEmployeeGeneralOffers).text =
                    view.resources.getQuantityString(
                        R.plurals.statisticOffersWasWrittenOff,
                        item.totalOffersWrittenOff,
                        formatOffersCount(item.totalOffersWrittenOff)
                    )

                // Hides the divider on the last row. With 3 rows, position 2 gives 2 + 1 ==
                // itemCount.
                containerView.findViewById<View>(R.id.divider).isVisible =
                    itemCount != this.adapterPosition + 1
            }

            // Shortens large counts with a thousands or millions suffix
            private fun formatOffersCount(count: Int): String {
                // Branch order matters: 0..10000 is checked first, so 1000 to 10000 stay exact.
                // 10001 to 999000 are divided by 1000 and rounded, so 12500 gives 13. 1000000 to
                // 1000000000 use integer division, so 2700000 gives 2. Every other value,
                // negatives included, is printed unchanged.
                return when {
                    count in 0..10000 -> count.toString()
                    1000 <= count && count <= 999000 -> (count / 1000f).roundToInt().toString() + "т"
                    1000000 <= count && count <= 1000000000 -> (count / 1000000).toString() + "м"
                    else -> count.toString()
                }
            }

            /**
             * The listener passed in is not used. The row's own handler reads the item stored by
             * the last bind, so it reports whichever entity this holder currently shows.
             */
            override fun bindClickListener(listener: View.OnClickListener) {
                view.setOnClickListener { onEmployeeClick?.invoke(item.id, item.fullName, item.position) }
            }
        }
    }
}
