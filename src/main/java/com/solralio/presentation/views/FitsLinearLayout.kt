/*
 * Gives every child its own copy of the window insets, so insets consumed by one child still reach
 * its siblings. It then runs the standard LinearLayout dispatch with the original insets, which
 * may pass them to the children again.
 */
package com.solralio.presentation.views

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.LinearLayout

class FitsLinearLayout @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.dispatchApplyWindowInsets(WindowInsets(insets));
        }
        return super.dispatchApplyWindowInsets(insets)
    }
}
