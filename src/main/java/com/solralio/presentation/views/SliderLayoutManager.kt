package com.solralio.presentation.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A linear layout manager that scales and fades its items by their distance from the centre of the
 * list: the centred item gets scale and alpha 1, items half the list away or more get MIN_SCALE and
 * MIN_ALPHA. The values go to the callback, which applies them.
 */
class SliderLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    private var callback: OnApplyViewTransformCallback? = null

    fun setOnApplyViewTransformCallback(callback: OnApplyViewTransformCallback) {
        this.callback = callback
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        transformChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        if (orientation == HORIZONTAL) transformChildren()
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        if (orientation == VERTICAL) transformChildren()
        return scrolled
    }

    private fun transformChildren() {
        val callback = callback ?: return
        val horizontal = orientation == HORIZONTAL
        val center = (if (horizontal) width else height) / 2f
        if (center <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childCenter = if (horizontal) {
                (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            } else {
                (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            }
            val fraction = min(1f, abs(center - childCenter) / center)
            callback.onTransform(child, 1f - (1f - MIN_SCALE) * fraction, 1f - (1f - MIN_ALPHA) * fraction)
        }
    }

    private companion object {
        const val MIN_SCALE = 0.6f
        const val MIN_ALPHA = 0.4f
    }
}
