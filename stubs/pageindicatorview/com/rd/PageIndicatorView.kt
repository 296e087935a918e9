// Stand-in for com.rd.PageIndicatorView (com.romandanylyk:pageindicatorview, not served). A row of dots, one per
// page, with the selected one drawn solid; a tap on a dot reports its index to the click listener.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The radius, the spacing and the white colour are fixed and the XML attributes are ignored,
     * where the library reads them from its own attributes.
     */
    private val radius = 3 * resources.displayMetrics.density
    private val spacing = 4 * radius
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var selectedPosition = 0
    private var clickListener: ((Int) -> Unit)? = null

    var count: Int = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    fun setSelected(position: Int) {
        selectedPosition = position
        invalidate()
    }

    fun clearSelection() {
        selectedPosition = -1
        invalidate()
    }

    fun setClickListener(listener: ((position: Int) -> Unit)?) {
        clickListener = listener
    }

    private val firstDotX: Float
        get() = width / 2f - (count - 1) * spacing / 2f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((count * spacing).toInt(), widthMeasureSpec),
            resolveSize((radius * 4).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until count) {
            paint.alpha = if (i == selectedPosition) 255 else 102
            canvas.drawCircle(firstDotX + i * spacing, height / 2f, radius, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (clickListener == null || count == 0) return false
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            val index = Math.round((event.x - firstDotX) / spacing)
            if (index in 0 until count) clickListener?.invoke(index)
        }
        return true
    }
}
