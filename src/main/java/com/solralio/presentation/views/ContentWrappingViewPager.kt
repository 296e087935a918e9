/*
 * Makes a ViewPager as tall as its current page: the child at index currentItem is measured with
 * unconstrained height, and that height is imposed exactly on the pager. onRefresh repeats the
 * measurement outside a layout pass and writes the result into the layout params, so the pager can
 * resize when a page's content changes.
 */
package com.solralio.presentation.views

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

class ContentWrappingViewPager : ViewPager {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, mheightMeasureSpec: Int) {
        var height = 0
        // With no child at that index, for example before pages are added, the height stays 0.
        if (childCount > currentItem) {
            val child = getChildAt(currentItem)
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            height = child.measuredHeight
            if (height < 1) {
                height = 0
            }
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    fun onRefresh() {
        try {
            var height = 0
            if (childCount > currentItem) {
                val child = getChildAt(currentItem)
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                height = child.measuredHeight
                if (height < 1) {
                    height = 0
                }
            }

            // Setting the params requests a new layout; any exception along the way is printed and
            // swallowed.
            val layoutParams = layoutParams
            layoutParams.height = height
            setLayoutParams(layoutParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
