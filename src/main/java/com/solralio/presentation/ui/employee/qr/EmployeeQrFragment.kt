/*
 * Employee QR-scanning screen built on the shared QrFragment. After the activity is created, it
 * listens to the view model for three things: an auth outcome, which shows a popup; a scan result,
 * which opens the withdraw-status screen; and toolbar menu clicks, which can start logout. Both
 * subscriptions are added to destroyViewDisposable. While a popup or logout dialog is open, the
 * shared scan-blocked flag is set so that scanning pauses.
 */
package com.solralio.presentation.ui.employee.qr

import android.content.Intent
import android.os.Bundle

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.misc.AppAlertDialog
import com.solralio.presentation.misc.AppPopupDialog
import com.solralio.presentation.ui.common.OfferWithdrawStatusActivity
import com.solralio.presentation.ui.employee.EmployeeHomeComponent
import com.solralio.presentation.ui.qr.QrFragment
import com.solralio.presentation.views.CenteredToolbar

import com.example.analytics.anatylics.AnalyticsOwner

import io.reactivex.rxkotlin.addTo

class EmployeeQrFragment : QrFragment<EmployeeQrViewModel>(), Injectable {

    override fun inject(appProvider: ApplicationProvider) {
        // A new component is built for each injection, and it fills this fragment's fields.
        EmployeeHomeComponent.Initializer.init(appProvider)
            .inject(this)
    }

    override fun getViewModelClass(): Class<EmployeeQrViewModel> = EmployeeQrViewModel::class.java

    override fun getContentView(): Int = R.layout.fragment_employee_qr

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only successful auth states open the popup. Failed states are dropped by the empty error
        // handler.
        viewModel.observeAuthState()
            .subscribe({
                if (it.isSuccess) {
                    // Scanning stays blocked until the popup button clears the flag.
                    isScanBlockedExternal().set(true)
                    AppPopupDialog(requireContext()).apply {
                        // The title comes from the auth flag: true shows the
                        // registration-completed message, and false shows the already-authorized
                        // one.
                        setTitle(if (it.data!!) R.string.employee_registration_completed else R.string.already_authorized_message)
                        setButtonClickLister {
                            isScanBlockedExternal().set(false)
                            dismiss()
                        }
                        show()
                    }
                }
            }, {

            })
            .addTo(destroyViewDisposable)

        viewModel.observeResult()
            .subscribe({
                // Each scanned result opens the status screen. Stream errors go to showError.
                OfferWithdrawStatusActivity.show(requireContext(), it)
            }, this::showError)
            .addTo(destroyViewDisposable)

        view?.findViewById<CenteredToolbar>(R.id.employeeQrToolbar)
            ?.setOnMenuItemClickListener {
                if (it.itemId == R.id.employeeLogout) {
                    showLogoutDialog()
                }
                // Returning true consumes every menu click, including items other than logout.
                true
            }
    }

    private fun showLogoutDialog() {
        // Blocks scanning while the dialog is shown. Only the No button clears the flag again.
        isScanBlockedExternal().set(true)
        AppAlertDialog(requireContext()).apply {
            setTitle(R.string.logout_alert)
            setButtonYesClickLister {
                viewModel.logout()
                AnalyticsOwner.Authorization.logout()
                // After logout starts, the app's launch activity is relaunched in a cleared task
                // and flagged with "auth-failed". If the package has no launch intent, nothing is
                // started.
                context.run {
                    packageManager.getLaunchIntentForPackage(context.packageName)?.run {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra("auth-failed", true)
                        requireContext().startActivity(this)
                    }
                }
            }
            setButtonNoClickLister {
                isScanBlockedExternal().set(false)
                dismiss()
            }
            show()
        }

    }

}
