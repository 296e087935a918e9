/*
 * When a tooltip is dismissed, clears the selected state of the view held by the owning
 * TooltipClickListener.
 */
package com.solralio.presentation.ui.owner.offers.create

import com.solralio.presentation.views.tooltip.OnTooltipDismissListener

internal class TooltipDismissListener(
    private val owner: TooltipClickListener
) : OnTooltipDismissListener {

    override fun onTooltipDismiss() {
        owner.view.isSelected = false
    }

}
