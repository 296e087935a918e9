/*
 * Handles a tap on the start-date field: it hides the keyboard, loads the allowed start date,
 * opens a picker seeded with it, clears the start header's error after a pick, and sends the view
 * model's start-date Completable to selectDate.
 */
package com.solralio.presentation.ui.owner.offers.create

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.solralio.core.entity.DateEntity
import com.solralio.presentation.R
import com.solralio.presentation.extensions.clearError
import io.reactivex.Completable

internal class StartDateClickListener(
    private val fragment: CreateOfferFragment,
    private val getAvailableDate: SubscribeDates,
    private val selectDate: (Completable) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.clearFocusesAndHideKeyboard()
        // Nothing opens if the date Single fails; the error goes to showError, and the
        // subscription is held in the fragment's destroyViewDisposable.
        getAvailableDate(fragment.viewModel.getAvailableStartDate()) {
            fragment.showDatePicker(it) { year, month, day ->
                fragment.requireView().findViewById<AppCompatTextView>(R.id.dateStartHeaderView)
                    .clearError()

                // The view model's returned Completable, not the raw picker numbers, is passed on
                // to selectDate.
                val startDate = fragment.viewModel.setStartDate(year, month, day)
                selectDate(startDate)
            }
        }
    }

}

internal typealias DateStartClickListener = StartDateClickListener
