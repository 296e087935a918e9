/*
 * Lets the owner request a password change for an email prefilled from OwnerProfileViewModel's
 * profile stream. The action button sends the field's current text to changePassword. The
 * change-password state drives the button spinner, and its success opens a popup whose button
 * reports an unauthorized state to the app. Email validation errors land on the input field, and
 * every other error goes to the base error display.
 */
package com.solralio.presentation.ui.owner.profile

import android.os.Bundle
import android.view.View
import com.solralio.core.entity.OwnerProfileEntity
import com.solralio.core.exceptions.ValidationException
import com.solralio.di.App
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.misc.AppPopupDialog
import com.solralio.presentation.ui.owner.OwnerComponent
import com.solralio.presentation.views.CenteredToolbar
import com.solralio.presentation.views.ProgressButtonView
import com.solralio.presentation.views.TopErrorInputEditText
import javax.inject.Inject

/**
 * Sends a password reset to the owner's email; the owner is logged out afterwards.
 */
class OwnerProfileChangePasswordFragment : BaseFragment<OwnerProfileViewModel>(), Injectable {

    /**
     * Used only for its unauthorized state handler, which the popup button calls after a
     * successful request.
     */
    @Inject
    lateinit var app: App

    override fun getContentView(): Int = R.layout.fragment_owner_change_password

    override fun getViewModelClass(): Class<OwnerProfileViewModel> = OwnerProfileViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) = OwnerComponent.Initializer.init(appProvider).inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CenteredToolbar>(R.id.ownerChangePasswordToolbar).setNavigationOnClickListener {
            navigationUp()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The email is read when the button is clicked, so the request uses whatever the field
        // holds at that moment, prefilled or edited.
        requireView().findViewById<ProgressButtonView>(R.id.changePasswordActionButton).setOnClickListener {
            viewModel.changePassword(requireView().findViewById<TopErrorInputEditText>(R.id.changePasswordEmailLayout).text)
        }
        // While the request runs, the button swaps its label for a spinner and ignores further
        // taps (see ProgressButtonView).
        viewModel.observeChangePassword().subscribeState(this, {
            requireView().findViewById<ProgressButtonView>(R.id.changePasswordActionButton).showProgress(it)
        }, {
            AppPopupDialog(requireContext()).apply {
                setTitle(R.string.password_was_sent)
                // The reset logs the owner out, so closing the popup leads to the start screen.
                setButtonClickLister {
                    dismiss()
                    app.unauthorizedStateHandler().onAuthorizedStateReceived(false)
                }
                // The popup cannot be cancelled, so its button is the only way out, and that
                // button always reports the owner as unauthorized.
                setCancelable(false)
                show()
            }
        })
        // Loading of the profile is ignored here. Each profile that arrives writes its email into
        // the field and replaces any text typed there.
        viewModel.observeProfile().subscribeState(this, {}, { profile: OwnerProfileEntity ->
            requireView().findViewById<TopErrorInputEditText>(R.id.changePasswordEmailLayout).setText(profile.email)
        })
    }

    override fun showError(throwable: Throwable?) {
        // An invalid email is shown on the field.
        if (throwable is ValidationException && throwable.tag == "TAG_EMAIL") {
            // Setting the error also activates the field's header until the text is edited (see
            // TopErrorInputEditText).
            requireView().findViewById<TopErrorInputEditText>(R.id.changePasswordEmailLayout).error = throwable.message
            // Returning here keeps the base error display from showing the same validation error a
            // second time.
            return
        }
        // Any other error, including a null throwable and validation errors with a different tag,
        // goes to the base handling.
        super.showError(throwable)
    }
}
