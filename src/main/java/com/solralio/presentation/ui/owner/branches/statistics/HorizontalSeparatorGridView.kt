/*
 * A GridView that outlines every child cell with a thin light-grey rectangle. onDraw strokes the
 * four edges of each child's bounds and then calls super. The children are drawn afterwards by
 * dispatchDraw, so opaque child content paints over any part of a line that falls inside its
 * bounds.
 */
package com.solralio.presentation.ui.owner.branches.statistics

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.GridView
import com.solralio.presentation.extensions.getPx

class HorizontalSeparatorGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#dfdfdf")
        strokeWidth = getPx(1).toFloat() / 2
    }

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
    }

    override fun onDraw(canvas: Canvas?) {

        for (i in 0 until childCount) {
            val child = getChildAt(i)

            // At 0 the horizontal lines span the full child width. A value of 4 would draw from
            // left + 4 to right - 4 and move both side lines inward as well.
            val leftMargin = 0f

            val lineLeft = child.left.toFloat() + leftMargin
            // lineTop holds the child's bottom edge and lineBottom holds its top edge, so the
            // first call below draws the bottom line.
            val lineTop = child.bottom.toFloat()
            val lineRight = child.right.toFloat() - leftMargin
            val lineBottom = child.top.toFloat()

            // bottom
            canvas?.drawLine(
                lineLeft,
                lineTop,
                lineRight,
                lineTop,
                paint
            )
            // Left edge, from the bottom corner up to the top corner.
            canvas?.drawLine(
                lineLeft,
                lineTop,
                lineLeft,
                lineBottom,
                paint
            )
            // Right edge, drawn the same way.
            canvas?.drawLine(
                lineRight,
                lineTop,
                lineRight,
                lineBottom,
                paint
            )
            // Top edge.
            canvas?.drawLine(
                lineLeft,
                lineBottom,
                lineRight,
                lineBottom,
                paint
            )
        }

        super.onDraw(canvas)
    }

}
