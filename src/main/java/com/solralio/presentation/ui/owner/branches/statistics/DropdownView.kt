/*
 * A period picker that shows the chosen Value as a label, and a tap opens or closes the attached
 * DropDownTooltip. The expanded state is not kept in a field. It lives in the activated flag of
 * the check ImageView, which the overridden isActivated and setActivated read and write.
 * updateValue stores the value, relabels the view, clears that flag and notifies onValueChanged
 * when asked.
 */
package com.solralio.presentation.ui.owner.branches.statistics

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.solralio.presentation.R

class DropdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before any click, toggle or collapse, or before useAllTimePeriod is set to
     * true, because all of these read it and init never sets it.
     */
    lateinit var dropDownTooltip: DropDownTooltip

    var onValueChanged: ((value: Value) -> Unit)? = null

    var useAllTimePeriod = false
        set(value) {
            field = value
            // Only true has an effect here: it switches to ALL_TIME, notifies listeners and tells
            // the tooltip. False just stores the flag.
            if (value) {
                updateValue(Value.ALL_TIME, true)
                dropDownTooltip.setUseAllTimePeriod(true)
            }
        }

    var value: Value = Value.WEEK
        private set

    init {
        inflate(context, R.layout.view_statistic_dropdown_period, this)

        // This must come after inflate, because the overridden setter looks up the check image in
        // the inflated layout.
        isActivated = false
        // onValueChanged is still null at this point, so this call only sets the label.
        updateValue(Value.WEEK, true)
        setOnClickListener {
            toggle()
            if (isExpanded) {
                dropDownTooltip.handleClick(this)
            }
        }
    }

    fun updateValue(value: Value, notifyObservers: Boolean) {
        this.value = value
        findViewById<TextView>(R.id.viewStatisticDropdownValue).setText(getDisplayValue())

        if (isActivated) {
            isActivated = false
        }

        if (notifyObservers) {
            onValueChanged?.invoke(value)
        }
    }

    fun toggle() {
        isActivated = !isActivated
        dropDownTooltip.bringToFront()
        dropDownTooltip.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    fun collapse() {
        isActivated = false
        dropDownTooltip.visibility = View.GONE
    }

    val isExpanded: Boolean
        get() = isActivated

    /**
     * Maps each Value to its label; SELECT_PERIOD has no branch of its own and falls to the
     * generic period string.
     */
    @StringRes
    private fun getDisplayValue() = when (value) {
        Value.WEEK -> R.string.week
        Value.MONTH -> R.string.month
        Value.SELECT_DAY -> R.string.day
        Value.ALL_TIME -> R.string.all_time
        else -> R.string.period
    }

    override fun setActivated(activated: Boolean) {
        findViewById<ImageView>(R.id.viewStatisticDropdownCheck).isActivated = activated
    }

    override fun isActivated(): Boolean {
        return findViewById<ImageView>(R.id.viewStatisticDropdownCheck).isActivated
    }

    enum class Value {
        MONTH, WEEK, SELECT_DAY, SELECT_PERIOD, ALL_TIME
    }
}
