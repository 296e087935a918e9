/*
 * Screen for requesting a password reset: tapping the action button sends the typed email to the
 * view model's resetPassword. The fragment then observes that request's state to switch the
 * button's progress indicator on and off. On success it shows a confirmation dialog whose callback
 * navigates back. Validation errors tagged for the email are shown on the email field, and all
 * other errors go to the base handler.
 */
package com.solralio.presentation.ui.client.auth

import android.os.Bundle
import android.view.View
import com.solralio.core.exceptions.handleValidationErrors
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.client.ClientComponent
import com.solralio.presentation.views.CenteredToolbar
import com.solralio.presentation.views.ProgressButtonView
import com.solralio.presentation.views.TopErrorInputEditText

class ClientResetPasswordFragment : BaseFragment<ClientAuthViewModel>(), Injectable {

    override fun getViewModelClass(): Class<ClientAuthViewModel> = ClientAuthViewModel::class.java

    override fun getViewModelInitializeStrategy(): ViewModelInitializeStrategy = ActivityViewModelInitialize()

    override fun getContentView(): Int = R.layout.fragment_client_reset_password

    override fun inject(appProvider: ApplicationProvider) {
        ClientComponent.Initializer.init(appProvider).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<CenteredToolbar>(R.id.clientResetPasswordToolbar).apply {
            setNavigationOnClickListener { navigationUp() }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Wired in onActivityCreated, where the view already exists. The email field is looked up
        // on each click, so whatever text it holds at that moment is sent.
        view!!.findViewById<ProgressButtonView>(R.id.clientAuthActionButton).apply {
            setOnClickListener {
                viewModel.resetPassword(view!!.findViewById<TopErrorInputEditText>(R.id.clientAuthEmailLayout).text)
                hideKeyboard(view)
            }
        }
        // The first callback gets the loading flag and mirrors it on the button. The second runs
        // on success and opens the dialog, whose callback leaves the screen.
        viewModel.observeResetPassword().subscribeState(this, { isLoading ->
            view!!.findViewById<ProgressButtonView>(R.id.clientAuthActionButton).showProgress(isLoading)
        }, {
            showDialogMessage(R.string.client_password_was_sent, {
                navigationUp()
            })
        })
    }

    override fun showError(throwable: Throwable?) {
        // The lambda returns true only for an error tagged TAG_EMAIL, after putting its message on
        // the email field. Whenever the result is not true (another tag, or null because the
        // throwable is null), the base showError takes over.
        if (throwable?.handleValidationErrors {
                if (it.tag == "TAG_EMAIL") {
                    view!!.findViewById<TopErrorInputEditText>(R.id.clientAuthEmailLayout).error = it.message
                    true
                } else {
                    false
                }
            } != true) {
            super.showError(throwable)
        }
    }

}
