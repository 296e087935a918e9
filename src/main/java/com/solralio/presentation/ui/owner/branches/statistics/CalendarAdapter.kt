/*
 * Renders each date of a calendar grid as a square cell, itemWidth pixels wide, reusing the given
 * FrameLayout when there is one. Styling is applied in layers. Days outside curentCalendar's month
 * are grayed. The start date, the end date and, when singleSelect is false, every day between them
 * are highlighted. Today's text is set red last, so it overrides the white text of a selected
 * cell. singleSelect, startDate and endDate are mutable, so callers can change the selection
 * between redraws.
 */
package com.solralio.presentation.ui.owner.branches.statistics

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import com.solralio.presentation.R
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class CalendarAdapter(var singleSelect: Boolean,
                      var startDate: Date?,
                      var endDate: Date?,
                      private val itemWidth: Int,
                      context: Context,
                      days: ArrayList<Date>,
                      val curentCalendar: Calendar)
    : ArrayAdapter<Date>(context, R.layout.custom_calendar_day, days) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val selectedDateBgColor: Int = Color.parseColor("#4DA6E1")

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        var view = view as FrameLayout?
        val date = Calendar.getInstance()
        date.time = getItem(position)
        val day = date.get(Calendar.DAY_OF_MONTH)
        val month = date.get(Calendar.MONTH)
        val year = date.get(Calendar.YEAR)

        val today = Calendar.getInstance()
        if (view == null) {
            view = inflater.inflate(R.layout.custom_calendar_day, null, false) as FrameLayout
        }
        if (view != null) {
            // Applied on every call, so reused views also get the square size.
            view.layoutParams = FrameLayout.LayoutParams(itemWidth, itemWidth)
        }
        if (month != curentCalendar.get(Calendar.MONTH)) {
            (view?.findViewById(R.id.dayDate) as TextView?)?.setTextColor(Color.parseColor("#747474"))
        }

        // Date equality needs an exact millisecond match, so startDate and endDate must carry the
        // same time of day as the grid's dates.
        if (date.time == startDate) {
            selectDate(view)
        }
        if (date.time == endDate) {
            selectDate(view)
        }

        if (startDate != null && endDate != null && !singleSelect) {
            val checkStart = date.time.compareTo(startDate!!)
            val checkEnd = date.time.compareTo(endDate!!)

            // Inclusive range. For a start on the 3rd and an end on the 5th, the 4th gives
            // checkStart 1 and checkEnd -1, so it is selected, while both ends give 0.
            if (checkStart >= 0 && checkEnd <= 0) {
                selectDate(view)
            }
        }

        // Compares only calendar fields, so the time of day of the grid date does not matter.
        if (day == today.get(Calendar.DAY_OF_MONTH)
                && month == today.get(Calendar.MONTH)
                && year == today.get(Calendar.YEAR)) {
            (view?.findViewById(R.id.dayDate) as TextView?)?.setTextColor(Color.RED)
        }
        val dayTxt = view?.findViewById(R.id.dayDate) as TextView?
        dayTxt?.text = day.toString()
        return view
    }

    /**
     * Highlights the cell with a blue background and bold white text.
     */
    private fun selectDate(view: View?) {
        view?.findViewById<View>(R.id.dayBackground)?.setBackgroundColor(selectedDateBgColor)
        (view?.findViewById(R.id.dayDate) as TextView?)?.setTextColor(Color.WHITE)
        (view?.findViewById(R.id.dayDate) as TextView?)?.typeface = Typeface.DEFAULT_BOLD
    }

}
