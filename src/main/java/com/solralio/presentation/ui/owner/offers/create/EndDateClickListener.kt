package com.solralio.presentation.ui.owner.offers.create

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.solralio.core.entity.DateEntity
import com.solralio.presentation.R
import com.solralio.presentation.extensions.clearError

private class EndDateClickListener(
    private val fragment: CreateOfferFragment,
    private val getAvailableDate: SubscribeDates,
    private val selectDate: (DateEntity) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Focus is cleared and the keyboard hidden before the picker opens.
        fragment.clearFocusesAndHideKeyboard()
        // The picker waits for the available end date and opens with it.
        getAvailableDate(fragment.viewModel.availableEndDate) {
            fragment.showDatePicker(it) { year, month, day ->
                fragment.requireView().findViewById<AppCompatTextView>(R.id.dateStartHeaderView)
                    .clearError()

                // The view model builds the end date, and that result is what selectDate receives.
                val endDate = fragment.viewModel.setEndDate(year, month, day)
                selectDate(endDate)
            }
        }
    }

}
