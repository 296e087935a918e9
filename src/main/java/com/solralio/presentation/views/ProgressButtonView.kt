/*
 * Builds a clickable FrameLayout in code with a centred label and an indeterminate progress bar
 * stacked in the same spot. The label text comes from android:text in XML or from text or setText.
 * showProgress switches between the two children, turns click handling off or on, and records the
 * mode in isShowProgress. init applies a default background, minimum height and padding, but keeps
 * a background given in XML.
 */
package com.solralio.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.solralio.presentation.R

/**
 * A button whose label gives way to a progress spinner while its action runs; it takes no clicks
 * meanwhile.
 */
class ProgressButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textView = AppCompatTextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColorStateList(context, R.color.progress_button_text))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // The label copies the button's drawable state, so the progress_button_text color list can
        // follow the button's pressed and enabled states.
        isDuplicateParentStateEnabled = true
    }

    private val progressBar = ProgressBar(context).apply {
        isIndeterminate = true
        // The progress bar starts hidden, and only showProgress makes it visible.
        visibility = View.GONE
    }

    var isShowProgress: Boolean = false
        private set

    var text: CharSequence?
        get() = textView.text
        set(value) {
            textView.text = value
        }

    init {
        isClickable = true
        isFocusable = true
        // The superclass constructor has already applied any XML background, so only a missing one
        // is replaced by the default.
        if (background == null) {
            setBackgroundResource(R.drawable.bg_progress_button)
        }
        minimumHeight = resources.getDimensionPixelSize(R.dimen.progress_button_min_height)
        val padding = resources.getDimensionPixelSize(R.dimen.progress_button_padding)
        // Vertical padding is half the horizontal padding. For example, a 16px dimen gives 16px
        // left and right and 8px top and bottom.
        setPadding(padding, padding / 2, padding, padding / 2)

        // Only android:text is requested, so index 0 is that attribute. The array is recycled once
        // the text has been read.
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        textView.text = typedArray.getText(0)
        typedArray.recycle()

        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val progressSize = resources.getDimensionPixelSize(R.dimen.progress_button_progress_size)
        addView(progressBar, LayoutParams(progressSize, progressSize, Gravity.CENTER))
    }

    fun setText(@StringRes textRes: Int) {
        textView.setText(textRes)
    }

    fun setTextColor(@ColorInt color: Int) {
        textView.setTextColor(color)
    }

    /**
     * Shows the spinner in place of the label, or the label again.
     */
    fun showProgress(isLoading: Boolean) {
        isShowProgress = isLoading
        // INVISIBLE rather than GONE keeps the label's space in the measurement, so the button
        // keeps its size while the spinner shows.
        textView.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        // The button stops taking taps while loading and takes them again when the label returns.
        isClickable = !isLoading
    }
}
