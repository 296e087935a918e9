/*
 * Toggles this tooltip open or closed on a click. Before doing so, it closes whichever tooltip the
 * fragment last recorded as active through its weak activeTooltip reference.
 */
package com.solralio.presentation.ui.owner.offers.create

import android.view.View
import com.solralio.presentation.views.tooltip.Tooltip
import java.lang.ref.WeakReference

internal class TooltipClickListener(
        private val fragment: CreateOfferFragment,
        private val tooltip: Tooltip,
        val view: View
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTooltip = fragment.activeTooltip?.get()
        var showOwnTooltip = true
        if (currentTooltip != null && currentTooltip.isShowing) {
            currentTooltip.dismiss()
            // False when the tooltip just closed is this one, so tapping an open tooltip's anchor
            // hides it rather than reopening it.
            showOwnTooltip = (currentTooltip != tooltip)
        }
        if (tooltip.isShowing) {
            tooltip.dismiss()
            tooltip.onTooltipDismissListener = null
        } else {
            fragment.activeTooltip = WeakReference(tooltip)
            if (showOwnTooltip) {
                tooltip.show(view)
            }
            tooltip.onTooltipDismissListener = TooltipDismissListener(this)
        }
        // The anchor's selected state follows whether this tooltip ended up showing.
        view.isSelected = tooltip.isShowing
    }

}
