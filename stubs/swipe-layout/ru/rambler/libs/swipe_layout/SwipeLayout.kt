// Stand-in for ru.rambler.libs.swipe_layout.SwipeLayout (ru.rambler.android:swipe-layout, not served).
// A FrameLayout whose top (last) child can be dragged left to uncover the children below it, up to the width of
// the first child; reset() puts it back.
package ru.rambler.libs.swipe_layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var swipeEnabled = true
    private var downX = 0f
    private var startTranslation = 0f

    fun setSwipeEnabled(enabled: Boolean) {
        swipeEnabled = enabled
    }

    fun reset() {
        if (childCount > 0) getChildAt(childCount - 1).translationX = 0f
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnabled || childCount < 2) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startTranslation = getChildAt(childCount - 1).translationX
            }
            MotionEvent.ACTION_MOVE -> return abs(ev.x - downX) > touchSlop
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnabled || childCount < 2) return false
        val top = getChildAt(childCount - 1)
        val maxOffset = getChildAt(0).width.toFloat()
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                top.translationX = (startTranslation + event.x - downX).coerceIn(-maxOffset, 0f)
            }
            // Release snaps at once, while the library animates the settle: with a 200 px first
            // child, letting go at -120 opens to -200 and at -80 closes to 0.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                top.translationX = if (top.translationX < -maxOffset / 2) -maxOffset else 0f
        }
        return true
    }
}
