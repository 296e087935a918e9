/*
 * Inflates a menu of five period choices (week, month, period, day, all time) and keeps it in step
 * with a DropdownView. handleClick marks the option that matches the dropdown's current value as
 * activated, which also decides whether its font is demi or regular, and then installs click
 * handlers. Each handler writes its value back into the same dropdown and hides the tooltip. The
 * click handlers are set only inside handleClick, so options do nothing until it has been called.
 */
package com.solralio.presentation.ui.owner.branches.statistics

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import com.solralio.presentation.R
import com.solralio.presentation.extensions.getPx

class DropDownTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_statistic_dropdown_tooltip, this)
    }

    /**
     * Makes the all-time option visible and sets the week option's top margin to 12 converted with
     * getPx.
     */
    fun setUseAllTimePeriod(userAllTime: Boolean) {
        findViewById<TextView>(R.id.periodAllTime)
            .visibility = View.VISIBLE

        findViewById<TextView>(R.id.periodWeek)
            .updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 12.getPx()
            }

    }

    fun handleClick(dropdownView: DropdownView) {
        // Exactly one option is activated when the dropdown's value matches one of these five; any
        // other value leaves none activated.
        findViewById<TextView>(R.id.periodWeek).isActivated = dropdownView.value == DropdownView.Value.WEEK
        findViewById<TextView>(R.id.periodMonth).isActivated = dropdownView.value == DropdownView.Value.MONTH
        findViewById<TextView>(R.id.periodPeriod).isActivated = dropdownView.value == DropdownView.Value.SELECT_PERIOD
        findViewById<TextView>(R.id.periodDay).isActivated = dropdownView.value == DropdownView.Value.SELECT_DAY
        findViewById<TextView>(R.id.periodAllTime).isActivated = dropdownView.value == DropdownView.Value.ALL_TIME

        // Must run after the isActivated assignments above, because the font is chosen from that
        // state.
        applyFont(findViewById(R.id.periodWeek))
        applyFont(findViewById(R.id.periodMonth))
        applyFont(findViewById(R.id.periodPeriod))
        applyFont(findViewById(R.id.periodDay))
        applyFont(findViewById(R.id.periodAllTime))

        // Each call replaces the earlier listeners, so the options always report to the dropdown
        // passed most recently.
        findViewById<TextView>(R.id.periodWeek).setOnClickListener {
            dropdownView.updateValue(DropdownView.Value.WEEK, true)
            visibility = View.GONE
        }

        findViewById<TextView>(R.id.periodMonth).setOnClickListener {
            dropdownView.updateValue(DropdownView.Value.MONTH, true)
            visibility = View.GONE
        }

        findViewById<TextView>(R.id.periodPeriod).setOnClickListener {
            dropdownView.updateValue(DropdownView.Value.SELECT_PERIOD, true)
            visibility = View.GONE
        }

        findViewById<TextView>(R.id.periodDay).setOnClickListener {
            dropdownView.updateValue(DropdownView.Value.SELECT_DAY, true)
            visibility = View.GONE
        }

        findViewById<TextView>(R.id.periodAllTime).setOnClickListener {
            dropdownView.updateValue(DropdownView.Value.ALL_TIME, true)
            visibility = View.GONE
        }
    }

    /**
     * Activated options get the demi font and all others the regular one.
     */
    private fun applyFont(textView: TextView) {
        textView.typeface = ResourcesCompat.getFont(
            context, if (textView.isActivated) {
                R.font.avenir_next_demi
            } else {
                R.font.avenir_next_regular
            }
        )
    }

}
