/*
 * A popup callback that ignores its argument and instead dismisses the dialog it was given at
 * construction.
 */
package com.solralio.presentation.ui.owner.offers.create

import com.solralio.presentation.misc.AppPopupDialog

private class DismissPopupLambda(
    private val dialog: AppPopupDialog
) : Function1<AppPopupDialog, Unit> {

    override fun invoke(popup: AppPopupDialog) {
        dialog.dismiss()
    }

}
