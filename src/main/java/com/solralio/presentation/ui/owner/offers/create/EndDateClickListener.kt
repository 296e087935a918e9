/*
 * Handles a tap on the end-date field: it hides the keyboard, loads the allowed end date, opens a
 * picker seeded with it, and hands the view model's end-date Completable to selectDate.
 */
package com.solralio.presentation.ui.owner.offers.create

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.solralio.core.entity.DateEntity
import com.solralio.presentation.R
import com.solralio.presentation.extensions.clearError
import io.reactivex.Completable

internal class EndDateClickListener(
    private val fragment: CreateOfferFragment,
    private val getAvailableDate: SubscribeDates,
    private val selectDate: (Completable) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.clearFocusesAndHideKeyboard()
        // SubscribeDates adds this subscription to destroyViewDisposable and sends errors to
        // showError, so the picker opens only if the date loads.
        getAvailableDate(fragment.viewModel.getAvailableEndDate()) {
            fragment.showDatePicker(it) { year, month, day ->
                fragment.requireView().findViewById<AppCompatTextView>(R.id.dateStartHeaderView)
                    .clearError()

                // The view model sets the end date, and its Completable is what selectDate receives.
                val endDate = fragment.viewModel.setEndDate(year, month, day)
                selectDate(endDate)
            }
        }
    }

}

internal typealias DateEndClickListener = EndDateClickListener
