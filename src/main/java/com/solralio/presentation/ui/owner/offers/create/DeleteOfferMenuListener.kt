/*
 * Shows a confirmation dialog when the toolbar's delete item is clicked. Confirming has the
 * fragment's view model remove this offer id.
 */
package com.solralio.presentation.ui.owner.offers.create

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.solralio.presentation.R
import com.solralio.presentation.misc.AppAlertDialog

internal class DeleteOfferMenuListener(private val state: CreateOfferFragment.EditState,
                                       private val offerId: String) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.action_delete_offer) run {
            AppAlertDialog(state.fragment.requireContext()).apply {
                setTitle(R.string.alert_dialog_remove_offer_title)
                // The offer is removed only from the yes button, and the dialog is then dismissed.
                setButtonYesClickLister {
                    state.fragment.viewModel.removeOffer(offerId)
                    it.dismiss()
                }
            }.show()
        }

        // Returns true for every item, including ones other than delete.
        return true
    }
}

internal typealias EditStateMenuItemClickListener = DeleteOfferMenuListener
