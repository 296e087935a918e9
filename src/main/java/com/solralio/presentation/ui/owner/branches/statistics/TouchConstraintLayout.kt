/*
 * While canTouch() returns false, the layout intercepts touches so its children never receive
 * them. Every event that reaches the layout itself calls onTouch and is consumed. Both lambdas
 * must be assigned before the first touch, or the lateinit access throws.
 */
package com.solralio.presentation.ui.owner.branches.statistics

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class TouchConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var canTouch: () -> Boolean
    lateinit var onTouch: () -> Unit

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
        !canTouch()

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        onTouch()
        return true
    }
}
