/*
 * Draws a bar chart of counts, one rounded bar per item, with the count above each bar and a
 * day.month date below it, over dashed horizontal guide lines. setData stores the scale maximum,
 * the items and the layout type, then asks for a new measure and redraw, because the view's width
 * depends on how many items there are. onMeasure and onDraw both rely on the same position helpers
 * (bar width, first bar's left edge, spacing), so bars and measured width stay consistent. In the
 * layout editor, init fills the chart with random items so something is shown.
 */
package com.solralio.presentation.ui.owner.branches.statistics

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.solralio.presentation.R
import com.solralio.presentation.extensions.getPx
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt
import kotlin.random.Random

private const val HEIGHT_DP = 166f

private const val WEEK_TYPE_WIDTH_DP = 24f
private const val MONTH_TYPE_WIDTH_DP = 14f

private const val TAG = "DiagramView"

class DiagramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var max: Int? = null
    private var items: List<DiagramItem>? = null

    private var type: Type? = null
    /**
     * Screen width in pixels minus 40 converted with getPx; the view is never measured narrower
     * than this, and week layouts are centred inside it.
     */
    private var displayWidth: Int
    private val itemBackgroundPaint: Paint
    private val dateItemPaint: TextPaint
    private val itemGradientPaint: Paint
    private val displayCountPaint: TextPaint

    private val itemCorners: Float
    private val itemMargin: Float
    private val backgroundLinesPaint: Paint

    // A single item is scaled against twice its own count so its bar fills half the height
    private fun maxCount(): Int? {
        // With one item, a count of 40 gives a scale of 80, so the bar reaches half the height;
        // otherwise the max passed to setData is used as the scale.
        return if (items?.size == 1) {
            val item = items
                ?.firstOrNull()
                ?.count ?: 0

            item * 2
        } else {
            max
        }
    }

    init {
        // Taken from the system display metrics rather than the parent, so the width does not
        // depend on where the view is placed.
        displayWidth = Resources.getSystem().displayMetrics.widthPixels - 40.getPx()

        itemBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#C2C5CC")
            alpha = 51
            style = Paint.Style.FILL
        }

        dateItemPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#797B80")
            textSize = 8f.getPx()
            if (!isInEditMode) typeface = ResourcesCompat.getFont(context, R.font.avenir_next_regular)
        }

        // The height given here is HEIGHT_DP; onMeasure later reports 196 instead, leaving room
        // for the date labels under the bars.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, HEIGHT_DP.getPx().toInt())
        if (isInEditMode) {
            val items = mutableListOf<DiagramItem>()

            // The random maximum is drawn first so that every random item count stays below it,
            // keeping every bar within the chart height.
            Random.nextInt(10000, 20000)
                .also { count ->
                    repeat(Random.nextInt(30)) {
                        items.add(DiagramItem(count = Random.nextInt(count), date = Date()))
                    }

                    setData(Type.CUSTOM, count, items)
                }
        }

        itemGradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            // The gradient runs from the bottom of the bars to the top, so a short bar shows only
            // the bottom colour.
            shader = LinearGradient(
                0f, HEIGHT_DP.getPx(),
                0f, 0f,
                Color.parseColor("#A8D1ED"), Color.parseColor("#B68DD6"),
                Shader.TileMode.REPEAT
            )
        }

        displayCountPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#2E3033")
            textSize = 10f.getPx()
            if (!isInEditMode) typeface = ResourcesCompat.getFont(context, R.font.avenir_next_demi)
        }
        itemCorners = 200f.getPx()
        itemMargin = 20f.getPx()

        backgroundLinesPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.strokeWidth = 1.getPx().toFloat()
            color = Color.parseColor("#C2C5CC")
            alpha = 153
            style = Paint.Style.FILL
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both measure specs are ignored: width comes from the item count, height is fixed.
        setMeasuredDimension(measuredWidthPx(), 196.getPx())
    }

    fun setData(type: Type, max: Int, items: List<DiagramItem>) {
        this.max = max
        this.items = items
        // An empty list is drawn in the centred week layout, whatever type was asked for.
        this.type = if (items.isEmpty()) {
            Type.WEEK
        } else {
            type
        }

        requestLayout()
        postInvalidate()
    }

    enum class Type {
        WEEK, DAY, MONTH, CUSTOM;
    }

    private fun itemWidthPx(): Float {
        return when (type) {
            Type.WEEK, Type.DAY -> WEEK_TYPE_WIDTH_DP.getPx()
            Type.MONTH -> MONTH_TYPE_WIDTH_DP.getPx()
            else -> if ((items?.size ?: 0) > 7) {
                MONTH_TYPE_WIDTH_DP.getPx()
            } else {
                WEEK_TYPE_WIDTH_DP.getPx()
            }
        }
    }

    private fun firstItemLeftPx(): Float {
        return when (type) {
            // Centres the row of bars: with 7 items, width 24 and margin 20, the bars span 7*44-20
            // = 288, so on a 400-wide display the first bar starts at (400-288)/2 = 56. Other
            // types start at one margin from the left.
            Type.WEEK -> (displayWidth.toFloat() - ((items?.size ?: 0).toFloat() * (itemWidthPx() + itemMargin)) + itemMargin) / 2f
            else -> itemMargin
        }
    }

    private fun measuredWidthPx(): Int {
        // Right edge of the last bar plus one more bar width of padding, raised to displayWidth
        // when the bars would fit inside it.
        return (firstItemLeftPx() + ((items?.size ?: 0) * (itemWidthPx() + itemMargin)) + itemWidthPx() - itemMargin).toInt()
            .let {
                when {
                    it < displayWidth -> displayWidth
                    else -> it
                }
            }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Nothing is drawn, not even the guide lines, until setData has been called.
        if (items == null || canvas == null) return
        drawBackground(canvas)

        items?.forEachIndexed { i, item ->
            val left = firstItemLeftPx() + i * (itemWidthPx() + itemMargin)
            val right = left + itemWidthPx()

            canvas.drawRoundRect(left, 0f, right, HEIGHT_DP.getPx(), itemCorners, itemCorners, itemBackgroundPaint)

            if (maxCount() != null) {
                canvas.drawRoundRect(
                    left,
                    HEIGHT_DP.getPx() - (HEIGHT_DP.getPx() * item.count) / maxCount()!!,
                    right,
                    HEIGHT_DP.getPx(),
                    itemCorners, itemCorners,
                    itemGradientPaint
                )
            }

            canvas.drawText(
                item.displayCount, (left + itemWidthPx() / 2) - displayCountPaint.measureText(item.displayCount) / 2,
                10f.getPx(), displayCountPaint
            )

            canvas.drawText(
                item.displayDate,
                (left + itemWidthPx() / 2) - dateItemPaint.measureText(item.displayDate) / 2,
                HEIGHT_DP.getPx() + 15.getPx(),
                dateItemPaint
            )
        }
    }

    // Eight dashed horizontal guide lines spread over the diagram height
    private fun drawBackground(canvas: Canvas) {
        var startX = (-2).getPx().toFloat()
        var startY = 1.getPx().toFloat()
        // Eight lines with a spacing of one seventh of the height put the first line at the top
        // and the last at the bottom of the bars.
        val margin = HEIGHT_DP.getPx() / 7

        repeat(8) {
            while (startX < width) {
                canvas.drawLine(startX, startY, startX + 4.getPx(), startY, backgroundLinesPaint)
                // Each dash is 4 long, followed by a 7 gap, and the first dash starts at -2.
                startX += (4.getPx() + 7.getPx()).toFloat()
            }
            startY += margin
            startX = (-2).getPx().toFloat()
        }

    }

    class DiagramItem(
        val count: Int,
        val date: Date,
        var textPrefix: String = ""
    ) {

        val displayCount: String
            get() {
                // A zero count clears the prefix on the item itself, so later reads show no prefix
                // either.
                if (count == 0) {
                    textPrefix = ""
                }

                // The first matching range wins: up to 10000 the count is shown in full, 12500
                // becomes 13 with a suffix, 2500000 becomes 2 with the other suffix after integer
                // division, and negative or larger values are shown in full.
                return textPrefix + when (count) {
                    in 0..10000 -> count.toString()
                    in 1000..999000 -> (count / 1000f).roundToInt().toString() + "т"
                    in 1000000..1000000000 -> (count / 1000000).toString() + "м"
                    else -> count.toString()
                }
            }

        val displayDate: String
            get() = SimpleDateFormat("dd.MM").format(date)

    }

}
