/*
 * Lays out children linearly while keeping the window's bottom inset from also covering a bottom
 * navigation bar. When the view named by the bfl_bottom_navigation_id attribute is found and
 * visible, the bottom system inset is reduced by that view's height before the insets go to each
 * child. The insets are then consumed and returned, so they are not applied again above this
 * layout.
 */
package com.solralio.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout

import com.solralio.presentation.R

class BottomFitsLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val bottomNavigationId: Int

    init {
        // Without attributes, or without that attribute, the id stays -1, which matches no view,
        // so insets pass through unreduced.
        bottomNavigationId = if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomFitsLinearLayout)
            val resourceId = typedArray.getResourceId(R.styleable.BottomFitsLinearLayout_bfl_bottom_navigation_id, -1)
            typedArray.recycle()
            resourceId
        } else {
            -1
        }
    }

    @Suppress("DEPRECATION")
    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        var insetsFixed = insets
        val bottomNavigationView = findViewById<View>(bottomNavigationId)
        // Example: a bottom inset of 48 with a bar height of 56 gives max(0, -8) = 0; an inset of
        // 80 gives 24.
        if (bottomNavigationView != null && bottomNavigationView.visibility == View.VISIBLE) {
            //ignore bottom navigation menu bottom padding
            insetsFixed = insets.replaceSystemWindowInsets(
                insets.systemWindowInsetLeft,
                insets.systemWindowInsetTop,
                insets.systemWindowInsetRight,
                Math.max(0, insets.systemWindowInsetBottom - bottomNavigationView.height)
            ).let { WindowInsets(it) }
        }
        //dispatch insets to children
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            // Each child gets its own copy, so one child consuming insets cannot change what its
            // siblings receive.
            val insetsChild = WindowInsets(insetsFixed)
            childAt.dispatchApplyWindowInsets(insetsChild)
        }
        //consume systemWindowInsets
        return insetsFixed.consumeSystemWindowInsets()
    }
}
