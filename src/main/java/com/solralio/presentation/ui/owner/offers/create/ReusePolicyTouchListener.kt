/*
 * Fills the action spinner lazily: a press on an empty spinner runs observeReusePolicy and adds
 * the first element of the result to the fragment's adapter.
 */
package com.solralio.presentation.ui.owner.offers.create

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import com.solralio.presentation.R
import io.reactivex.rxkotlin.addTo

internal class ReusePolicyTouchListener(
    private val fragment: CreateOfferFragment
) : View.OnTouchListener {

    /**
     * Blocks a second load while one is in flight; it is reset on both success and error, so a
     * failed load can be retried.
     */
    private var isLoading = false

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        val spinner = fragment.requireView().findViewById<AppCompatSpinner>(R.id.actionSpinner)
        // Load the policies lazily on the first press of an empty spinner
        if (!isLoading && spinner.adapter.isEmpty && event?.action == MotionEvent.ACTION_DOWN) {
            isLoading = true
            fragment.viewModel.observeReusePolicy()
                .subscribe(
                    {
                        isLoading = false
                        fragment.reusePolicyAdapter.addAll(it.first)
                    },
                    {
                        isLoading = false
                        fragment.showError(it)
                    }
                )
                .addTo(fragment.destroyViewDisposable)
        }
        // The spinner still handles the touch itself; a null view reports the touch as consumed.
        return view?.onTouchEvent(event) ?: true
    }

}
