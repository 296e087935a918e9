/*
 * Draws the tooltip's tip as a filled triangle in one color and rebuilds its path each time the
 * bounds change. Alpha and color filter are applied to the single Paint used for drawing.
 */
package com.solralio.presentation.views.tooltip

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class Triangle(drawingColor: Int) : Drawable() {

	private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = drawingColor }
	private val path = Path()

	override fun draw(canvas: Canvas) {
		canvas.drawPath(path, paint)
	}

	override fun setAlpha(alpha: Int) {
		paint.alpha = alpha
	}

	override fun setColorFilter(filter: ColorFilter?) {
		paint.colorFilter = filter
	}

	/**
	 * Reported as translucent because the area outside the path stays transparent and the alpha
	 * can be below 255.
	 */
	override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

	override fun onBoundsChange(bounds: Rect) {
		super.onBoundsChange(bounds)
		// The path starts from (0,0) and ignores bounds.left and bounds.top. For 40x20 bounds it
		// runs from (20,4) down to (20,20), then across to (4,20), and closes. The result is a
		// right triangle in the left half, with its vertical side on the center line.
		val width = bounds.width().toFloat()
		val height = bounds.height().toFloat()
		path.reset()
		path.moveTo(width / 2, 4f)
		path.lineTo(width / 2, height)
		path.lineTo(4f, height)
		path.close()
	}
}
