/*
 * Lets the user pick a year, month and day on three wheel pickers, and reports the choice through
 * a handler while turning away dates before the current moment. The caller sets selectedYear,
 * selectedMonth and selectedDay before showing the dialog, because onCreate uses them to fill the
 * wheels and then to position them. The wheels return to these same values whenever the chosen
 * date falls in the past. Months are handled as zero-based positions, matching Calendar.MONTH,
 * while years and days are read back by parsing the wheel strings.
 */
package com.solralio.presentation.misc

import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import com.aigestudio.wheelpicker.WheelPicker
import com.solralio.presentation.R
import java.util.Calendar
import java.util.Locale

class AppDatePickerDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.AppTheme_AlertDialogTheme) :
    AppCompatDialog(context, themeResId) {

    /**
     * The month argument is the zero-based wheel position, as in Calendar.MONTH, while year and
     * day are the numbers shown on the wheels.
     */
    private var buttonClickLister: ((year: Int, month: Int, day: Int) -> Unit)? = null

    fun setButtonClickLister(listener: ((year: Int, month: Int, day: Int) -> Unit)?) {
        buttonClickLister = listener
    }

    var selectedYear = 0

    var selectedMonth = 0

    var selectedDay = 0

    /**
     * Maps each Calendar.MONTH index from 0 to 11 to its full name in the default locale; its
     * values, in order, become the month wheel's data.
     */
    var indexedMonths: Map<Int, String>

    var daysList: List<String>

    init {
        indexedMonths = mutableMapOf<Int, String>().also { indexed ->
            Calendar.getInstance(Locale.getDefault()).let {
                (0..11).forEach { monthNumber ->
                    it.set(Calendar.MONTH, monthNumber)
                    indexed[monthNumber] =
                            it.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
                }
            }
        }

        // A fixed list from 1 to 31. getItemValue reads the day by position from it, and this
        // matches the day wheel because every list from getDaysList also starts at 1.
        daysList = mutableListOf<String>().also { list ->
            (1..31).forEach { day ->
                list += day.toString()
            }
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.datepicker_dialog_popup)

        findViewById<AppCompatButton>(R.id.dialogButton)!!.setOnClickListener {
            buttonClickLister?.invoke(
                getItemValue(Field.YEAR),
                getItemValue(Field.MONTH),
                getItemValue(Field.DAY)
            )
            dismiss()
        }

        // The wheels must hold data before setCurrentItems can find the preset positions in it.
        initWheelsData()
        setCurrentItems()
        initListeners()

        setCancelable(false)
    }

    /**
     * Starts from the current time, so the time of day is kept and only the date fields change to
     * the wheel values.
     */
    private fun getSelectedDate(): Long {
        return Calendar.getInstance().also {
            it.set(Calendar.DAY_OF_MONTH, getItemValue(Field.DAY))
            it.set(Calendar.MONTH, getItemValue(Field.MONTH))
            it.set(Calendar.YEAR, getItemValue(Field.YEAR))
        }.timeInMillis
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getCurrentCalendar(): Calendar {
        return Calendar.getInstance()
    }

    /**
     * The current time is read first, and the selected date is built afterwards with the same time
     * of day. Picking today therefore gives an equal or later value and passes, while any earlier
     * day fails.
     */
    private fun isDateCorrect(): Boolean {
        return getCurrentCalendar().timeInMillis <= getSelectedDate()
    }

    private fun initListeners() {
        // Rebuilds the days for the chosen month in the selected year, e.g. February in a non-leap
        // year gives 28 entries.
        findViewById<WheelPicker>(R.id.datePickerMonth)!!.setOnItemSelectedListener { _, _, position ->
            findViewById<WheelPicker>(R.id.datePickerDay)!!.data =
                getDaysList(position, getItemValue(Field.YEAR))
            checkSelectedDate()
        }

        findViewById<WheelPicker>(R.id.datePickerDay)!!.setOnItemSelectedListener { _, _, _ ->
            checkSelectedDate()
        }

        findViewById<WheelPicker>(R.id.datePickerYear)!!.setOnItemSelectedListener { _, _, _ ->
            checkSelectedDate()
        }
    }

    // Dates in the past are not allowed: the wheels jump back to the preset values
    private fun checkSelectedDate() {
        if (!isDateCorrect()) {
            setCurrentItems()
        }
    }

    /**
     * Day 1 is set first so that the current day cannot roll the month over. For example, if today
     * is the 31st and month is 1 (February) in a non-leap year, the date would otherwise land in
     * March and report 31 days instead of 28.
     */
    private fun getDaysList(month: Int, year: Int): List<String> {
        Calendar.getInstance().let {
            it.set(Calendar.DAY_OF_MONTH, 1)
            it.set(Calendar.YEAR, year)
            it.set(Calendar.MONTH, month)

            return mutableListOf<String>().also { list ->
                (1..it.getActualMaximum(Calendar.DAY_OF_MONTH)).forEach { day ->
                    list += day.toString()
                }
            }
        }
    }

    private fun initWheelsData() {
        findViewById<WheelPicker>(R.id.datePickerYear)!!.data = getYearList(selectedYear)
        findViewById<WheelPicker>(R.id.datePickerMonth)!!.data = indexedMonths.values.toList()
        findViewById<WheelPicker>(R.id.datePickerDay)!!.data = getDaysList(selectedMonth, selectedYear)
    }

    private fun setCurrentItems() {
        // Each selection is posted to its wheel's message queue, so it runs after the current work
        // on the UI thread, such as assigning the data just set.
        findViewById<WheelPicker>(R.id.datePickerYear)!!.post {
            findViewById<WheelPicker>(R.id.datePickerYear)!!.setSelectedItemPosition(
                getItemPosition(selectedYear, Field.YEAR),
                true
            )
        }

        findViewById<WheelPicker>(R.id.datePickerMonth)!!.post {
            findViewById<WheelPicker>(R.id.datePickerMonth)!!.setSelectedItemPosition(
                getItemPosition(selectedMonth, Field.MONTH),
                true
            )
        }

        findViewById<WheelPicker>(R.id.datePickerDay)!!.post {
            findViewById<WheelPicker>(R.id.datePickerDay)!!.setSelectedItemPosition(
                getItemPosition(selectedDay, Field.DAY),
                true
            )
        }
    }

    /**
     * Covers 100 years on either side of minYear. For a year Y it holds 201 strings from Y-100 to
     * Y+100, with Y at position 100.
     */
    private fun getYearList(minYear: Int): List<String> {
        return (mutableListOf<String>()).also { list ->
            ((minYear - 100)..(minYear + 100)).forEach { year ->
                list += year.toString()
            }
        }
    }

    /**
     * First finds the wheel item for the value: the month name from indexedMonths, or the matching
     * number string for day and year. It then returns that item's index in the wheel data; a value
     * that is not present gives null, and indexOf then returns -1.
     */
    private fun getItemPosition(item: Int, field: Field): Int = when (field) {
        Field.MONTH -> indexedMonths[item]
        Field.DAY -> findViewById<WheelPicker>(R.id.datePickerDay)!!.data.firstOrNull { (it as String).toInt() == item }
        Field.YEAR -> findViewById<WheelPicker>(R.id.datePickerYear)!!.data.firstOrNull { (it as String).toInt() == item }
    }.let {
        when (field) {
            Field.MONTH -> findViewById<WheelPicker>(R.id.datePickerMonth)!!.data.indexOf(it)
            Field.DAY -> findViewById<WheelPicker>(R.id.datePickerDay)!!.data.indexOf(it)
            Field.YEAR -> findViewById<WheelPicker>(R.id.datePickerYear)!!.data.indexOf(it)
        }
    }

    /**
     * Year and day are parsed from their strings. Month is the wheel position itself, because the
     * month names are listed from index 0.
     */
    private fun getItemValue(field: Field): Int = when (field) {
        Field.YEAR -> (findViewById<WheelPicker>(R.id.datePickerYear)!!).let {
            (it.data[it.currentItemPosition] as String).toInt()
        }
        Field.MONTH -> findViewById<WheelPicker>(R.id.datePickerMonth)!!.let {
            it.currentItemPosition
        }
        Field.DAY -> findViewById<WheelPicker>(R.id.datePickerDay)!!.let {
            daysList[it.currentItemPosition].toInt()
        }
    }

    private enum class Field {
        DAY,
        MONTH,
        YEAR
    }
}
