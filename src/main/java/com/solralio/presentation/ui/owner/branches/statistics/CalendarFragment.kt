/*
 * Shows a month-grid date picker dialog where the user picks one day or a range of two days, and
 * passes the result to a callback. Days after the current moment cannot be picked. The companion
 * show stores the mode in the arguments and displays the dialog, and onCreate reads that mode
 * back. onViewCreated wires the month arrows, grid taps and save button. updateCalendar rebuilds
 * the cell list and a new adapter whenever the month or the selection changes, and cancelling
 * reports two nulls.
 */
package com.solralio.presentation.ui.owner.branches.statistics

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.solralio.presentation.R
import com.solralio.presentation.views.ProgressButtonView
import java.util.Calendar
import java.util.Date
import java.util.Locale

private const val IS_SINGLE_MODE = "arg is single mode"

class CalendarFragment(private val onSelect: (dateStart: Date?, dateEnd: Date?) -> Unit) :
    DialogFragment() {

    /**
     * Both setters call updateSaveButton, which uses requireView, so these dates must only be
     * assigned once the view exists.
     */
    var startDate: Date? = null
        private set(value) {
            field = value
            updateSaveButton()
        }
    var endDate: Date? = null
        private set(value) {
            field = value
            updateSaveButton()
        }

    /**
     * The system recreates a shown dialog through this constructor after a rotation or a process
     * restore. The caller's onSelect is gone then, so that dialog closes at once (see onCreate).
     */
    constructor() : this({ _, _ -> })

    private var currentCalendar: Calendar = Calendar.getInstance()
    private var isSingleSelectDate = false
    private var adapter: CalendarAdapter? = null

    companion object {
        fun show(
            isSingleSelectDate: Boolean,
            fragmentManager: FragmentManager,
            onSelect: (dateStart: Date?, dateEnd: Date?) -> Unit
        ): CalendarFragment {
            return CalendarFragment(onSelect).apply {
                arguments = Bundle().apply {
                    putBoolean(IS_SINGLE_MODE, isSingleSelectDate)
                }
                show(fragmentManager, "CalendarFragment")
            }
        }
    }

    /**
     * Runs on back press or outside touch, not when the save button dismisses the dialog, so the
     * callback fires only once per use.
     */
    override fun onCancel(dialog: DialogInterface) {
        onSelect.invoke(null, null)
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        // Both branches remove the title; API 23 and above get the material alert overlay, older
        // versions the light material alert theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStyle(
                STYLE_NO_TITLE, android.R.style.ThemeOverlay_Material_Dialog_Alert
            )
        } else {
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog_Alert)
        }

        // Missing arguments mean single mode, but arguments without the key mean range mode; show
        // always sets the key.
        isSingleSelectDate = arguments?.getBoolean(IS_SINGLE_MODE, false) ?: true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Single mode needs only a start date; range mode needs both ends.
     */
    private fun updateSaveButton() {
        if (isSingleSelectDate) {
            requireView().findViewById<ProgressButtonView>(R.id.saveButton).isEnabled =
                    startDate != null
        } else
            requireView().findViewById<ProgressButtonView>(R.id.saveButton).isEnabled =
                    startDate != null && endDate != null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_calendar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.btnPrev).setOnClickListener {
            // currentCalendar is changed in place and is also handed to the adapter as the
            // displayed month.
            currentCalendar.add(Calendar.MONTH, -1)
            updateCalendar(currentCalendar)
        }
        requireView().findViewById<ImageView>(R.id.btnNext).setOnClickListener {
            currentCalendar.add(Calendar.MONTH, +1)
            updateCalendar(currentCalendar)
        }
        updateCalendar(currentCalendar)

        requireView().findViewById<HorizontalSeparatorGridView>(R.id.gridView).setOnItemClickListener { _, _, position, _ ->
            if (adapter?.getItem(position)?.after(Date()) == true) return@setOnItemClickListener

            // In range mode taps cycle: the first sets the start, the second sets the end,
            // swapping if it is earlier (tapping the 15th then the 3rd gives 3rd to 15th), and a
            // third tap clears both.
            if (isSingleSelectDate) {
                startDate = adapter?.getItem(position)
            } else if (startDate == null) {
                startDate = adapter?.getItem(position)
            } else if (startDate != null && endDate == null) {
                endDate = adapter?.getItem(position)
                if (endDate!! < startDate!!) {
                    val tmpData = endDate
                    endDate = startDate
                    startDate = tmpData
                }
            } else {
                startDate = null
                endDate = null
            }
            updateCalendar(currentCalendar)
        }

        requireView().findViewById<ProgressButtonView>(R.id.saveButton).setOnClickListener {
            // With no end date the start is sent twice, so the callback always gets a closed
            // range.
            onSelect.invoke(startDate, if (endDate == null) startDate else endDate)
            dialog?.dismiss()
        }
    }

    private fun updateCalendar(calendar: Calendar) {
        // Disables the next arrow on the current month and year, so the user cannot browse past
        // today's month.
        requireView().findViewById<ImageView>(R.id.btnNext).isEnabled =
            calendar[Calendar.MONTH] != Calendar.getInstance()[Calendar.MONTH]
                    || calendar[Calendar.YEAR] != Calendar.getInstance()[Calendar.YEAR]

        // Works on a copy so walking through the grid does not move currentCalendar.
        val tmp = Calendar.getInstance()
        tmp.time = calendar.time

        requireView().findViewById<TextView>(R.id.currentMonth).text =
            tmp.getDisplayName(Calendar.MONTH, Calendar.LONG_STANDALONE, Locale.getDefault())
                .capitalize() + " " + tmp.get(Calendar.YEAR)

        val cells = ArrayList<Date>()
        // Example: if the 1st is a Wednesday, DAY_OF_WEEK is 4, (4 - 2 + 7) % 7 = 5, so the line
        // below steps back five days.
        tmp[Calendar.DAY_OF_MONTH] = 1
        // Move back to the Monday that opens the grid
        tmp.add(Calendar.DAY_OF_MONTH, -((tmp[Calendar.DAY_OF_WEEK] - Calendar.MONDAY + 7) % 7))
        // 35 cells, which is 5 rows of 7 days, or 42 cells when the month needs a sixth row.
        while (cells.size < 35 || (cells.size < 42 && tmp[Calendar.MONTH] == calendar[Calendar.MONTH])) {
            // A 31-day month starting on Sunday has six leading days, and 6 + 31 = 37 cells exceed
            // 35, so the loop keeps going to 42.
            cells.add(tmp.time)
            tmp.add(Calendar.DAY_OF_MONTH, 1)
        }

        // Posting waits for layout, so the grid width is measured before each cell is sized to a
        // seventh of it.
        requireView().findViewById<HorizontalSeparatorGridView>(R.id.gridView).post {
            adapter = CalendarAdapter(
                isSingleSelectDate,
                startDate,
                endDate,
                requireView().findViewById<HorizontalSeparatorGridView>(R.id.gridView).width / 7,
                requireContext(),
                cells, currentCalendar
            )
            requireView().findViewById<HorizontalSeparatorGridView>(R.id.gridView).adapter = adapter
        }
    }
}
