/*
 * Shows a full-screen result for an offer withdrawal. The companion functions turn a QrResult or a
 * plain message into an Intent that carries an icon resource, a color resolved at launch and the
 * message text, and onCreated reads those extras back into the views. A failed result whose
 * message is "Unauthenticated." is shown with a localized string instead. The single button closes
 * the screen through the normal back handling.
 */
package com.solralio.presentation.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import com.solralio.core.entity.QrResult
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseActivity
import com.solralio.presentation.base.BaseViewModel
import com.solralio.presentation.extensions.color
import kotlinx.android.synthetic.main.activity_offer_withdraw_status.*

class OfferWithdrawStatusActivity : BaseActivity<BaseViewModel>() {

    companion object {
        private const val ARG_ICON_RES = "icon-res"
        private const val ARG_MESSAGE = "message"
        private const val ARG_BACKGROUND_COLOR = "background-color"

        fun show(context: Context, qrResult: QrResult) {
            if (qrResult.isSuccess) {
                showSuccess(context, qrResult.message)
            } else {
                // Exact string match only, so any other failure message is shown as received.
                val message = if (qrResult.message == "Unauthenticated.") {
                    context.getString(R.string.unauthorized)
                } else {
                    qrResult.message
                }

                showFail(context, message)
            }
        }

        fun showSuccess(context: Context, message: String) {
            // The color is resolved here into a color int, so the extra carries the final color
            // and not a resource id.
            show(context, message, R.drawable.ic_success_green, color(context, R.color.offerWithdrawSuccess))
        }

        fun showFail(context: Context, message: String) {
            show(context, message, R.drawable.ic_fail, color(context, R.color.offerWithdrawFailed))
        }

        /**
         * Each call starts a new activity instance, and the extra keys must match the ones read in
         * onCreated.
         */
        fun show(context: Context, message: String, @DrawableRes icon: Int, backgroundColor: Int) {
            context.startActivity(Intent(context, OfferWithdrawStatusActivity::class.java).apply {
                putExtra(ARG_ICON_RES, icon)
                putExtra(ARG_BACKGROUND_COLOR, backgroundColor)
                putExtra(ARG_MESSAGE, message)
            })
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_offer_withdraw_status
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        showStatusBarOverlay()

        // The color extra is applied to the message text; no background is set from it.
        offerWithdrawStatusTextView.setTextColor(
                intent.getIntExtra(ARG_BACKGROUND_COLOR, R.color.offerWithdrawSuccess))

        offerWithdrawStatusIconView
                .setImageResource(intent.getIntExtra(ARG_ICON_RES, R.drawable.ic_success_green))

        offerWithdrawStatusTextView.text = intent.getStringExtra(ARG_MESSAGE)

        // Closing goes through onBackPressed, which returns to whatever screen launched this one.
        offerWithdrawStatusButton.setOnClickListener {
            onBackPressed()
        }
    }

    // There is no view model state to observe here.
    override fun initViewModel() {}
}
