/*
 * Shows branch view counts for the chosen period as a diagram, getting its period dropdown,
 * navigation arrows, tooltip and period label from the ItemWithDates base through the overridden
 * accessors. setData turns the selected period into a diagram type and each entry into a diagram
 * item. loading resets the card and hides the diagram and the empty-period view. The error view's
 * reload button calls requestData.
 */
package com.solralio.presentation.ui.owner.branches.statistics

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.solralio.core.entity.BranchViewsEntity
import com.solralio.presentation.R
import kotlinx.android.synthetic.main.layout_item_statistic_diagram.view.*

class ItemStatisticDiagram @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ItemWithDates<BranchViewsEntity>(context, attrs, defStyleAttr) {

    override fun afterInit() {
        // The reload button lives inside the error view, so it is found by id there instead of
        // through a synthetic property.
        errorStatisticItem.findViewById<Button>(R.id.btnReload).setOnClickListener {
            requestData()
        }
    }

    override fun getLayout(): Int =
        R.layout.layout_item_statistic_diagram

    override fun itemStatisticDropdown(): DropdownView =
        itemStatisticDiagramDropdown

    override fun ivPeriodPrevious(): View =
        ivPeriodPrevious

    override fun ivPeriodNext(): View =
        ivPeriodNext

    override fun periodTooltip(): DropDownTooltip =
        periodTooltip

    override fun tvPeriod(): TextView =
        tvPeriod

    override fun setData(
        data: List<BranchViewsEntity>,
        countPrefix: String
    ) {
        // Exactly one of the diagram and the empty-period view is shown. Both use invisible rather
        // than gone, so the card keeps its height.
        diagram.isInvisible = data.isEmpty()
        emptyPeriodView.isInvisible = data.isNotEmpty()

        val type = when (period) {
            DropdownView.Value.MONTH -> DiagramView.Type.MONTH
            DropdownView.Value.WEEK -> DiagramView.Type.WEEK
            DropdownView.Value.SELECT_DAY -> DiagramView.Type.DAY
            DropdownView.Value.SELECT_PERIOD -> DiagramView.Type.CUSTOM
            else -> TODO()
        }
        val views = data.map { it.views }
        // The largest view count sets the diagram's scale. For views 3, 7 and 5 the max is 7, and
        // an empty list gives 0.
        val max = views.maxOrNull() ?: 0

        val items = data.map {
            DiagramView.DiagramItem(
                count = it.views,
                date = it.date,
                textPrefix = countPrefix
            )
        }
        diagram.setData(type, max, items)
    }

    override fun loading(isLoading: Boolean) {
        // Turning loading off only hides the progress bar. The diagram and empty view stay
        // invisible until setData decides between them.
        progressBarDiagram.isVisible = isLoading
        if (isLoading) {
            showError(false)
            // Clearing the diagram with no items and a zero max keeps old bars from showing under
            // the progress bar.
            diagram.setData(DiagramView.Type.WEEK, 0, emptyList())
            diagram.isInvisible = true
            emptyPeriodView.isInvisible = true
        }
    }

    override fun contentView(): View =
        diagramContent

    override fun errorView(): View =
        errorStatisticItem
}
