/*
 * Shows the owner password reset screen: an email field and a button that sends the field's text
 * to the view model. The email can be prefilled from the fragment arguments. The restore state
 * drives the button's progress display. On success a confirmation dialog appears, with
 * navigationUp as its callback. Validation errors tagged for the email appear on the field itself,
 * and all other errors go to the base handling.
 */
package com.solralio.presentation.ui.owner.auth.restore

import android.os.Bundle

import com.solralio.core.exceptions.ValidationException
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.owner.OwnerComponent
import com.solralio.presentation.views.ProgressButtonView
import com.solralio.presentation.views.TopErrorInputEditText

class OwnerForgotPasswordFragment : BaseFragment<OwnerForgotPasswordViewModel>(), Injectable {

    companion object {
        private const val ARG_EMAIL = "email"
        /**
         * A null email is stored as well, and the key still counts as present when the fragment
         * reads it.
         */
        fun createBundle(email: String?): Bundle = Bundle().apply {
            putString(ARG_EMAIL, email)
        }
    }

    override fun getContentView(): Int =
        R.layout.fragment_owner_forgot_pass

    override fun getViewModelClass(): Class<OwnerForgotPasswordViewModel> {
        return OwnerForgotPasswordViewModel::class.java
    }

    override fun inject(appProvider: ApplicationProvider) {
        OwnerComponent.Initializer
            .init(appProvider)
            .inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This runs only when the key exists. A null stored value becomes an empty string through
        // orEmpty.
        arguments?.takeIf { it.containsKey(ARG_EMAIL) }?.let {
            requireView().findViewById<TopErrorInputEditText>(R.id.emailLayout).setText(
                it.getString(ARG_EMAIL).orEmpty()
            )
            // Removing the key means a later onActivityCreated on the same fragment does not
            // overwrite what the user has typed since.
            it.remove(ARG_EMAIL)
        }

        // The field is read at click time, so the current text is sent rather than the prefilled
        // value.
        requireView().findViewById<ProgressButtonView>(R.id.restorePasswordButton).setOnClickListener {
            viewModel.restorePassword(
                requireView().findViewById<TopErrorInputEditText>(R.id.emailLayout).text
            )
        }

        viewModel.observeRestoreState()
            .subscribeState(this,
                {
                    requireView().findViewById<ProgressButtonView>(R.id.restorePasswordButton)
                        .showProgress(it)
                },
                {
                    // A successful reset tells the user the password was sent, then calls
                    // navigationUp through the dialog callback.
                    showDialogMessage(R.string.password_was_sent, this::navigationUp)
                })
    }

    override fun showError(throwable: Throwable?) {
        // The literal "TAG_EMAIL" must match the tag on the thrown ValidationException, or the
        // error falls through to the base handler. The early return stops the base handler from
        // also reporting it.
        if (throwable is ValidationException && throwable.tag == "TAG_EMAIL") {
            requireView().findViewById<TopErrorInputEditText>(R.id.emailLayout)
                .error = throwable.message
            return
        }
        super.showError(throwable)
    }
}
