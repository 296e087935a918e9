/*
 * Shows hour and minute wheel pickers in a titleless dialog that cannot be cancelled. onCreate
 * reads selectedHours and selectedMinutes to preselect wheel entries, so they must be set before
 * the dialog is first shown. The button reads each wheel's current entry and parses the string
 * back to an integer. It then passes hours and minutes to the listener and dismisses the dialog.
 */
package com.solralio.presentation.misc

import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import com.aigestudio.wheelpicker.WheelPicker
import com.solralio.presentation.R

private const val HOURS = "hours"
private const val MINS = "mins"

class AppTimePickerDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.AppTheme_AlertDialogTheme) :
        AppCompatDialog(context, themeResId) {

    var buttonClickLister: ((Int, Int) -> Unit)? = null
    var selectedHours = 0
    var selectedMinutes = 0

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.timepicker_dialog_popup)

        findViewById<AppCompatButton>(R.id.dialogButton)!!.setOnClickListener {
            buttonClickLister?.invoke(getItemValue(HOURS), getItemValue(MINS))
            dismiss()
        }

        findViewById<WheelPicker>(R.id.timePickerHours)!!.setSelectedItemPosition(
            getItemPosition(selectedHours, HOURS),
            false
        )
        findViewById<WheelPicker>(R.id.timePickerMinutes)!!.setSelectedItemPosition(
            getItemPosition(selectedMinutes, MINS),
            false
        )

        setCancelable(false)
    }

    // Position of the first picker entry whose numeric value equals item
    private fun getItemPosition(item: Int, type: String) = when (type) {
        // Each entry must be a String holding an integer, or the cast or toInt throws. For
        // example, if the wheel holds "00" to "23" and item is 7, then "07" matches at index 7.
        // With no match, firstOrNull gives null and indexOf returns -1.
        HOURS -> {
            val itemLong = findViewById<WheelPicker>(R.id.timePickerHours)!!.data.firstOrNull {
                (it as String).toInt() == item
            }
            findViewById<WheelPicker>(R.id.timePickerHours)!!.data.indexOf(itemLong)
        }
        MINS -> {
            val itemLong = findViewById<WheelPicker>(R.id.timePickerMinutes)!!.data.firstOrNull {
                (it as String).toInt() == item
            }
            findViewById<WheelPicker>(R.id.timePickerMinutes)!!.data.indexOf(itemLong)
        }
        else -> 0
    }

    private fun getItemValue(type: String) = when (type) {
        // Reads the entry under the wheel's current position and parses it; any other type string
        // yields 0.
        HOURS -> (findViewById<WheelPicker>(R.id.timePickerHours)!!.data[findViewById<WheelPicker>(
            R.id.timePickerHours)!!.currentItemPosition] as String).toInt()
        MINS -> (findViewById<WheelPicker>(R.id.timePickerMinutes)!!.data[findViewById<WheelPicker>(
            R.id.timePickerMinutes)!!.currentItemPosition] as String).toInt()
        else -> 0
    }
}
