/*
 * Callback that Tooltip calls with the touched view and event when a touch lands outside its
 * popup.
 */
package com.solralio.presentation.views.tooltip

import android.view.MotionEvent
import android.view.View

interface OnTooltipOutsideTouchListener {

	fun onTooltipOutsideTouch(view: View, event: MotionEvent)

}
