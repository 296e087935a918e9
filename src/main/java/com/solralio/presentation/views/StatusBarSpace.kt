/*
 * Measures to the platform status bar height, which is looked up by resource name on every
 * measure, while its width follows the parent spec as usual.
 */
package com.solralio.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * An empty view as high as the status bar, for layouts drawn under it.
 */
class StatusBarSpace @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val statusBarHeight: Int
        get() {
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the platform has no such dimen. In that case the height
            // is 0 and the view takes no space.
            return if (id > 0) resources.getDimensionPixelSize(id) else 0
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is ignored completely, so layout_height in XML has no effect.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), statusBarHeight)
    }
}
