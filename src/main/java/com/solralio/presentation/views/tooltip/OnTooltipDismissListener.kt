/*
 * Callback that Tooltip calls from its popup's dismiss listener whenever the popup closes.
 */
package com.solralio.presentation.views.tooltip

interface OnTooltipDismissListener {

	fun onTooltipDismiss()

}
