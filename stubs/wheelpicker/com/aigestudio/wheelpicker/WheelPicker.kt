// Stand-in for com.aigestudio.wheelpicker.WheelPicker (cn.aigestudio.wheelpicker:WheelPicker, not served).
// A plain view: it holds its data (set in code, or the string array that the layout's app:wheel_data names) and
// the selected position, draws the selected entry with one neighbour above
// and below, moves the selection by vertical drags and reports the new position to the listener.
package com.aigestudio.wheelpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

class WheelPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics)
        color = Color.BLACK
    }
    private val itemHeight = paint.textSize * 2
    private var listener: ((WheelPicker, Any?, Int) -> Unit)? = null
    private var downY = 0f
    private var downPosition = 0

    var data: List<*> = emptyList<Any?>()
        set(value) {
            field = value
            currentItemPosition = currentItemPosition.coerceIn(0, (value.size - 1).coerceAtLeast(0))
            invalidate()
        }

    var currentItemPosition: Int = 0
        private set

    init {
        val dataId = attrs?.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "wheel_data", 0) ?: 0
        if (dataId != 0) data = resources.getStringArray(dataId).toList()
    }

    /** Selects an entry without calling the listener; out-of-range positions are clamped to the data. */
    fun setSelectedItemPosition(position: Int, animated: Boolean) {
        // The animated flag is ignored, so the selection always jumps at once, whereas the library
        // can scroll to the new position.
        currentItemPosition = position.coerceIn(0, (data.size - 1).coerceAtLeast(0))
        invalidate()
    }

    fun setOnItemSelectedListener(listener: ((picker: WheelPicker, data: Any?, position: Int) -> Unit)?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((itemHeight * 3).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val centerY = height / 2f - (paint.descent() + paint.ascent()) / 2
        for (offset in -1..1) {
            val item = data.getOrNull(currentItemPosition + offset) ?: continue
            paint.alpha = if (offset == 0) 255 else 96
            canvas.drawText(item.toString(), width / 2f, centerY + offset * itemHeight, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || data.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                downPosition = currentItemPosition
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // The selection moves one entry per item height dragged and stops where the finger
                // lifts, while the library keeps scrolling after a fling; at 18 sp and density 2
                // an item is 72 px, so a 150 px drag upward adds 2 to the position.
                val steps = ((downY - event.y) / itemHeight).toInt()
                currentItemPosition = (downPosition + steps).coerceIn(0, data.size - 1)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (currentItemPosition != downPosition) {
                    listener?.invoke(this, data[currentItemPosition], currentItemPosition)
                }
            }
        }
        return true
    }
}
