/*
 * Base view for a statistics card that keeps a date range and a period kind, shows the range in a
 * label, and asks its host for data through the loadData callback. The init block inflates the
 * subclass layout, wires the period dropdown and the arrow buttons, and sets the current week as
 * the range. Dropdown changes go through onPeriodChanged. Week and month ranges are computed here,
 * while single-day and custom ranges are delegated to the host's openCalendar callback. The arrows
 * step the range backward or forward by the length of the current period, and each step calls
 * requestData, which hands startDate and endDate to loadData; subclasses render the result in
 * setData.
 */
package com.solralio.presentation.ui.owner.branches.statistics

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Base for statistics items which have to support dates.
 */
abstract class ItemWithDates<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    abstract fun getLayout(): Int
    abstract fun tvPeriod(): TextView
    abstract fun ivPeriodNext(): View
    abstract fun ivPeriodPrevious(): View
    abstract fun errorView(): View
    abstract fun contentView(): View
    abstract fun loading(isLoading: Boolean)
    abstract fun afterInit()
    abstract fun itemStatisticDropdown(): DropdownView

    abstract fun periodTooltip(): DropDownTooltip

    /**
     * Day.month.year with no locale argument, used for every label except the month label, so a
     * range reads as two such strings joined by " - ".
     */
    private val dateFormatter = SimpleDateFormat("dd.MM.yyyy")
    private val locale = Locale.getDefault()
    /**
     * Last accepted period kind, read by the arrow handlers and by setDates to pick the label
     * format. The ALL_TIME branch leaves it unchanged.
     */
    protected var period = DropdownView.Value.WEEK
    var startDate: Date? = null
    var endDate: Date? = null

    init {
        // Inflation has to come first because every abstract view accessor used below expects the
        // inflated children to exist.
        inflate(context, getLayout(), this)
        itemStatisticDropdown().dropDownTooltip = periodTooltip()
        itemStatisticDropdown().onValueChanged = this::onPeriodChanged
        setWillNotDraw(false)
        // The initial range is the current week, which matches the WEEK default of period.
        setCurrentDatesForWeesPeriod()
        ivPeriodPrevious().setOnClickListener {
            loadPreviousPeriod()
        }
        ivPeriodNext().setOnClickListener {
            loadNextPeriod()
        }
        // Runs last, so the subclass sees the wired views and the initial dates.
        afterInit()
    }

    /**
     * Interception of touch down event to collapse the period dropdown when the user touches outside its tooltip.
     */
    final override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is inspected. Returning true takes the gesture away from the child
        // under the finger, so a tap outside the open tooltip only collapses it. Raw coordinates
        // are compared with the global visible rectangle, so both are in screen space.
        return when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (itemStatisticDropdown().isExpanded) {
                    val rect = Rect()
                    periodTooltip().getGlobalVisibleRect(rect)
                    if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                        itemStatisticDropdown().collapse()
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            else -> {
                false
            }
        }
    }

    /**
     * Method which is invoked by owner which indicates the expanding of this statistic item.
     */
    fun onExpand(isExpand: Boolean) {
        // The dropdown is collapsed on both expand and collapse, and data is fetched only on
        // expand.
        if (itemStatisticDropdown().isExpanded) {
            itemStatisticDropdown().collapse()
        }
        if (isExpand) {
            requestData()
        }
    }

    /**
     * Method which is invoked when we need to load some data to populate a statistic item.
     * It can be invoked by child when the user selected input in period dropdown
     * or by a parent when statistic state was toggled to expand.
     */
    protected fun requestData() {
        // ALL_TIME passes two nulls here. Nothing happens while the host has not set loadData.
        loadData?.invoke(startDate, endDate)
    }

    abstract fun setData(data: List<T>, countPrefix: String = "")


    /**
     * The method is triggered when an item in period dropdown is selected.
     */
    private fun onPeriodChanged(period: DropdownView.Value) {
        // A range without limits cannot be stepped or labelled, so ALL_TIME hides the label and
        // both arrows, and every other choice shows them again.
        val visibility = if (period != DropdownView.Value.ALL_TIME) View.VISIBLE else View.GONE
        tvPeriod().visibility = visibility
        ivPeriodPrevious().visibility = visibility
        ivPeriodNext().visibility = visibility
        when (period) {
            DropdownView.Value.WEEK -> {
                this.period = period
                setCurrentDatesForWeesPeriod()
                requestData()
            }
            DropdownView.Value.MONTH -> {
                this.period = period
                setCurrentDatesForMonthPeriod()
                requestData()
            }
            DropdownView.Value.SELECT_DAY -> {
                // true asks the host for a single day and false for a range. The new kind is
                // stored only once the host reports acceptance. On refusal the dropdown shows the
                // previously stored period again.
                openCalendar?.invoke(this, true) { isAccepted ->
                    if (isAccepted) {
                        this.period = period
                    } else {
                        itemStatisticDropdown().updateValue(this.period, false)
                    }
                }

            }
            DropdownView.Value.SELECT_PERIOD -> {
                openCalendar?.invoke(this, false) { isAccepted ->
                    if (isAccepted) {
                        this.period = period
                    } else {
                        itemStatisticDropdown().updateValue(this.period, false)
                    }
                }
            }
            DropdownView.Value.ALL_TIME -> {
                // Clearing both dates makes requestData pass nulls.
                startDate = null
                endDate = null
                requestData()
            }
        }
    }

    /**
     * Starts on day 1 of the current month and ends one month later minus one day, so a 30-day
     * month gives the 1st through the 30th. The current time of day is kept in both dates.
     */
    private fun setCurrentDatesForMonthPeriod() {
        val cal = Calendar.getInstance(locale)
        cal.set(Calendar.DAY_OF_MONTH, 1)
        val startDate = cal.time

        val cal2 = Calendar.getInstance(locale)
        cal2.time = cal.time
        cal2.add(Calendar.MONTH, 1)
        cal2.add(Calendar.DAY_OF_YEAR, -1)
        val endDate = cal2.time

        setDates(startDate, endDate, false)

    }

    /**
     * Moves back to the locale's first weekday and adds six days, so a Monday-first locale gives
     * Monday through Sunday of this week.
     */
    private fun setCurrentDatesForWeesPeriod() {
        val cal = Calendar.getInstance(locale)
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek)
        val cal2 = Calendar.getInstance(locale)
        cal2.time = cal.time
        cal2.add(Calendar.DAY_OF_YEAR, 6)
        setDates(cal.time, cal2.time, false)
    }

    private fun loadNextPeriod() {
        // Stops once the range already ends after the current moment.
        if (endDate?.after(Date()) == true) return
        val cal = Calendar.getInstance(locale)
        cal.time = endDate
        var firstDay = Date()
        var lastDay = Date()
        when (period) {
            DropdownView.Value.WEEK -> {
                cal.add(Calendar.DAY_OF_YEAR, 1)
                firstDay = cal.time
                cal.add(Calendar.DAY_OF_YEAR, 6)
                lastDay = cal.time
            }
            DropdownView.Value.MONTH -> {
                cal.add(Calendar.DAY_OF_YEAR, 1)
                firstDay = cal.time
                // From the first day of the next month, one month ahead minus a day gives that
                // month's last day.
                cal.add(Calendar.MONTH, 1)
                cal.add(Calendar.DAY_OF_YEAR, -1)
                lastDay = cal.time
            }
            DropdownView.Value.SELECT_DAY -> {
                cal.add(Calendar.DAY_OF_YEAR, 1)
                firstDay = cal.time
                lastDay = cal.time
            }
            DropdownView.Value.SELECT_PERIOD -> {
                // The length is counted in whole days and truncated, so a range from the 1st to
                // the 7th gives 6. The next range then runs from the 8th to the 14th, with the
                // same length.
                val diff = TimeUnit.DAYS.convert(endDate!!.time - startDate!!.time, TimeUnit.MILLISECONDS)
                cal.add(Calendar.DAY_OF_YEAR, 1)
                firstDay = cal.time
                cal.add(Calendar.DAY_OF_YEAR, diff.toInt())
                lastDay = cal.time
            }
            else -> {}
        }
        setDates(firstDay, lastDay, false)
        requestData()
    }

    private fun loadPreviousPeriod() {
        val cal = Calendar.getInstance(locale)
        // Throws when startDate is null, which is the ALL_TIME state in which the arrows are
        // hidden.
        cal.time = startDate!!
        var firstDay = Date()
        var lastDay = Date()
        when (period) {
            DropdownView.Value.WEEK -> {
                cal.add(Calendar.DAY_OF_YEAR, -1)
                lastDay = cal.time
                // The day before the current start, rewound to its locale first weekday, gives the
                // whole previous week.
                cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek)
                firstDay = cal.time

            }
            DropdownView.Value.MONTH -> {
                // Goes to day 1, steps back to the last day of the previous month, then sets day 1
                // of that month as the start.
                cal.set(Calendar.DAY_OF_MONTH, 1)
                cal.add(Calendar.DAY_OF_YEAR, -1)
                lastDay = cal.time
                cal.set(Calendar.DAY_OF_MONTH, 1)
                firstDay = cal.time
            }
            DropdownView.Value.SELECT_DAY -> {
                cal.add(Calendar.DAY_OF_YEAR, -1)
                firstDay = cal.time
                lastDay = cal.time
            }
            DropdownView.Value.SELECT_PERIOD -> {
                val diff = TimeUnit.DAYS.convert(endDate!!.time - startDate!!.time, TimeUnit.MILLISECONDS)
                cal.add(Calendar.DAY_OF_YEAR, -1)
                lastDay = cal.time
                // Subtracting the same whole-day length keeps the previous range as long as the
                // current one.
                cal.add(Calendar.DAY_OF_YEAR, -diff.toInt())
                firstDay = cal.time
            }
            else -> {}
        }
        setDates(firstDay, lastDay, false)
        requestData()
    }

    fun showError(show: Boolean) {
        // INVISIBLE keeps the content's space in the layout while the error view is shown.
        contentView().visibility = if (show) View.INVISIBLE else View.VISIBLE
        errorView().visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setDates(startDate: Date, endDate: Date, requestData: Boolean = false) {
        this.startDate = startDate
        this.endDate = endDate
        // The forward arrow shows only while the range ends before today's date.
        ivPeriodNext().visibility = if (!endDate.after(Date()) && !isToday(endDate)) View.VISIBLE else View.GONE

        // The month label is built from startDate as the standalone month name plus the year, with
        // the first letter capitalized.
        if (period == DropdownView.Value.MONTH) {
            val cal = Calendar.getInstance(Locale.getDefault())
            cal.setTime(startDate)
            val monthName = cal.getDisplayName(Calendar.MONTH, Calendar.LONG_STANDALONE, locale)
            tvPeriod().text = "$monthName ${cal.get(Calendar.YEAR)}".capitalize()
        } else {
            // Date equality compares milliseconds, so only identical instants give the single-date
            // label, as in the SELECT_DAY steps.
            if (startDate == endDate) {
                tvPeriod().text = dateFormatter.format(this.startDate)
            } else {
                tvPeriod().text = "${dateFormatter.format(this.startDate)} - ${dateFormatter.format(this.endDate)}"
            }
        }
        if (requestData) {
            requestData()
        }
    }

    /**
     * Compares year, month and day of year in the device's default calendar, so any time on the
     * current day counts as today.
     */
    private fun isToday(date: Date): Boolean {
        val cal = Calendar.getInstance()
        cal.time = date
        val cal2 = Calendar.getInstance()
        return cal[Calendar.YEAR] == cal2[Calendar.YEAR] && cal[Calendar.MONTH] == cal2[Calendar.MONTH] && cal[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
    }

    // Lambda functions to work with data - start
    var loadData: ((Date?, Date?) -> Unit)? = null
    /**
     * Arguments: this item, true for a single day or false for a range, and a callback that
     * reports whether the user accepted.
     */
    var openCalendar: ((ItemWithDates<*>, Boolean, (isAccepted: Boolean) -> Unit) -> Unit)? = null
    // Lambda functions to work with data - end
}
