/*
 * Draws a circular rating gauge around the view's text: a grey ring and a gradient arc whose
 * length is the text parsed as a number out of 10. The view always measures to the ring's fixed
 * size, and the gauge is rebuilt from the current text on each onDraw.
 */
package com.solralio.presentation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import com.solralio.presentation.extensions.px

class BranchRatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val radius = 17f.px
    private val paintStrokeWidth: Float = 3f.px
    /**
     * Full scale: a value of 10 draws a complete circle.
     */
    private val maxValue: Float = 10f
    private val backgroundPaint: Paint
    private val gradientPaint: Paint
    private var circleRect: RectF = RectF()

    init {
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                color = Color.parseColor("#C2C5CC")
                style = Paint.Style.STROKE
                strokeWidth = paintStrokeWidth
            }
        gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                style = Paint.Style.STROKE
                strokeWidth = paintStrokeWidth
                shader = LinearGradient(
                    0f, 0f, radius * 2f, 0f,
                    intArrayOf(
                        Color.parseColor("#834C9D"),
                        Color.parseColor("#4DA8E3")
                    ), null, Shader.TileMode.MIRROR
                )
            }
        if (isInEditMode) {
            text = "5.5"
            gravity = Gravity.CENTER
        }
        // Inset by the stroke width, so the arc's center sits at radius plus stroke from the
        // top-left corner, the same point as the measured center where the grey circle is drawn.
        circleRect = RectF(
            paintStrokeWidth, paintStrokeWidth,
            radius * 2 + paintStrokeWidth, radius * 2 + paintStrokeWidth
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Text that is not a number throws NumberFormatException, which skips the gauge and leaves
        // only the text already drawn by super.
        try {
            val value = text.toString().toFloat()
            // Example: text "7.5" gives 36 × 7.5 = 270 degrees, drawn clockwise from the top
            // (270°) round to the left side.
            val sweepAngle = 360f / maxValue * value
            canvas?.drawCircle(measuredWidth / 2f, measuredHeight / 2f, radius, backgroundPaint)
            canvas?.drawArc(circleRect, 270f, sweepAngle, false, gradientPaint)
        } catch (ignore: NumberFormatException) {

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's measure specs: the size is always the ring diameter plus one stroke
        // width on each side.
        setMeasuredDimension(
            (radius * 2 + paintStrokeWidth * 2).toInt(),
            (radius * 2 + paintStrokeWidth * 2).toInt()
        )
        invalidate()
    }
}
