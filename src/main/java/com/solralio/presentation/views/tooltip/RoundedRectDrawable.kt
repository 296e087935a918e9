/*
 * Background for the tooltip message: a rectangle filled with one color, with all four corners
 * rounded by the same fixed radius.
 */
package com.solralio.presentation.views.tooltip

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

class RoundedRectDrawable(@ColorInt color: Int) : GradientDrawable() {

	init {
		this.shape = RECTANGLE
		// There are eight values, an x and a y radius for each corner, all equal, so each corner
		// is a circular arc of 24 pixels.
		this.cornerRadii = floatArrayOf(
			DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS,
			DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS,
			DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS,
			DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS
		)
		setColor(color)
	}

	companion object {

		private const val DEFAULT_CORNER_RADIUS = 24f
	}
}
