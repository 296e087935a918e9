/*
 * Replaces the Toolbar's own title and subtitle with a single lazily created TextView child that
 * is centered horizontally and ellipsized. Titles set its text, subtitles add a second line under
 * the title's first line, and both flag that the title's width must be rechecked. On the next
 * layout, fixTitleWidth measures the space taken by the other children and narrows the title view
 * so it does not overlap navigation or action views.
 */
package com.solralio.presentation.views

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.solralio.presentation.R

class CenteredToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyle) {

    private var _titleView: TextView? = null
    /**
     * Set by any title or subtitle change, so the next onLayout rechecks the width even when the
     * bounds did not change.
     */
    private var isNeedToUpdateTitlePos = true

    /**
     * Reads titleTextAppearance from the theme and default style at index 0 of a one-attribute
     * array; recycle runs in finally even if applying the appearance throws.
     */
    init {
        context.theme.obtainStyledAttributes(attrs, intArrayOf(R.attr.titleTextAppearance), defStyle, 0)
            .apply {
                try {
                    setTitleTextAppearance(getResourceId(0, 0))
                } finally {
                    recycle()
                }
            }
    }

    /**
     * Creates and adds the title view on first use, so any title call or onLayout attaches it;
     * later calls return the same instance.
     */
    private fun getTitleView(): TextView {
        if (_titleView == null) {
            _titleView = TextView(context)
                .apply {
                    ellipsize = TextUtils.TruncateAt.END
                    gravity = Gravity.CENTER_HORIZONTAL
                    maxLines = 1
                }
                .also {
                    addView(
                        it,
                        Toolbar.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.CENTER_HORIZONTAL
                        )
                    )
                }
        }
        return _titleView!!
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (changed || isNeedToUpdateTitlePos) {
            isNeedToUpdateTitlePos = false
            fixTitleWidth()
        }
    }

    fun setTitleAllCaps(allCaps: Boolean) {
        getTitleView().isAllCaps = allCaps
    }

    /**
     * Routes through the CharSequence overload, so resource titles also set the reposition flag.
     */
    override fun setTitle(resId: Int) {
        setTitle(context.getString(resId))
    }

    override fun getTitle(): CharSequence = getTitleView().text

    override fun setTitle(title: CharSequence?) {
        isNeedToUpdateTitlePos = true
        getTitleView().text = title
    }

    override fun setSubtitle(subtitle: CharSequence?) {
        isNeedToUpdateTitlePos = true
        getTitleView().apply {
            isAllCaps = false
            setLines(2)
            // The subtitle is placed under the first line of the current text, so setTitle must
            // come first. A later setTitle replaces both lines.
            text = "${text.toString().substringBefore('\n')}\n$subtitle"
        }
    }

    override fun setSubtitle(resId: Int) {
        setSubtitle(context.getString(resId))
    }

    private fun setTitleTextAppearance(textAppearanceId: Int) {
        if (textAppearanceId != -1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getTitleView().setTextAppearance(textAppearanceId)
            } else {
                @Suppress("DEPRECATION")
                getTitleView().setTextAppearance(context, textAppearanceId)
            }
        }
    }

    /**
     * Children whose right edge lies left of the toolbar's midpoint count toward start space, all
     * others toward end space, each adding its width plus horizontal padding. Example: width 360,
     * navigation 56 and actions 96 give a title space of 208, so a 250-wide title is cut to 208
     * and ellipsized. The width is only ever lowered here, never reset to wrap content.
     */
    private fun fixTitleWidth() {
        var startSpace = 0
        var endSpace = 0
        for (i in 0 until this@CenteredToolbar.childCount) {
            val childAt = this@CenteredToolbar.getChildAt(i)
            if (childAt != getTitleView()) {
                val childSpace = childAt.width + childAt.paddingStart + childAt.paddingEnd
                if (childAt.right < this@CenteredToolbar.width / 2) {
                    //nav
                    startSpace += childSpace
                } else {
                    //center + action
                    endSpace += childSpace
                }
            }
        }
        val titleSpace = this@CenteredToolbar.width - (startSpace + endSpace)
        if (getTitleView().width > titleSpace) {
            getTitleView().layoutParams?.run {
                width = titleSpace
                getTitleView().layoutParams = this
            }
        }
    }
}
