/*
 * Owner profile screen. The email field is filled from OwnerProfileViewModel's profile stream, and
 * pull to refresh sends a retry event to the view model. The save button hides the keyboard and
 * passes the typed email to uploadProfile. The profile state drives the refresh indicator and the
 * upload state drives the save button's spinner. A successful upload navigates back, and email
 * validation errors are shown on the field.
 */
package com.solralio.presentation.ui.owner.profile

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solralio.core.entity.OwnerProfileEntity
import com.solralio.core.exceptions.ValidationException
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.owner.OwnerComponent
import com.solralio.presentation.views.CenteredToolbar
import com.solralio.presentation.views.ProgressButtonView
import com.solralio.presentation.views.TopErrorInputEditText

/**
 * Shows the owner's email and saves a changed one.
 */
class OwnerProfileFragment : BaseFragment<OwnerProfileViewModel>(), Injectable {

    override fun getContentView(): Int = R.layout.fragment_owner_profile

    override fun getViewModelClass(): Class<OwnerProfileViewModel> = OwnerProfileViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) = OwnerComponent.Initializer.init(appProvider).inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CenteredToolbar>(R.id.ownerProfileToolbar).setNavigationOnClickListener {
            navigationUp()
        }
        // The swipe only signals a retry. The refresh indicator is switched off by the profile
        // state's loading flag below, not here.
        requireView().findViewById<SwipeRefreshLayout>(R.id.ownerProfileSwipeRefreshLayout).setOnRefreshListener {
            viewModel.sendRetryEvent()
        }
        requireView().findViewById<ProgressButtonView>(R.id.saveButton).setOnClickListener {
            hideKeyboard(it)
            viewModel.uploadProfile(requireView().findViewById<TopErrorInputEditText>(R.id.emailInputLayout).text)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The loading flag is mirrored into the swipe indicator, so a refresh stops spinning when
        // loading ends. Each emitted profile overwrites the field, including unsaved edits.
        viewModel.observeProfile().subscribeState(this, {
            requireView().findViewById<SwipeRefreshLayout>(R.id.ownerProfileSwipeRefreshLayout).isRefreshing = it
        }, { profile: OwnerProfileEntity ->
            requireView().findViewById<TopErrorInputEditText>(R.id.emailInputLayout).setText(profile.email)
        })
        // The save button shows its spinner and ignores taps while the upload runs.
        viewModel.observeUploadProfile().subscribeState(this, {
            requireView().findViewById<ProgressButtonView>(R.id.saveButton).showProgress(it)
        }, {
            // A successful upload leaves the screen, so nothing further is shown here for success.
            navigationUp()
        })
    }

    override fun showError(throwable: Throwable?) {
        // An invalid email is shown on the field.
        if (throwable is ValidationException && throwable.tag == "TAG_EMAIL") {
            // The message goes onto the email field, which also activates its header until the
            // next edit.
            requireView().findViewById<TopErrorInputEditText>(R.id.emailInputLayout).error = throwable.message
            // Skipping the base display keeps the validation message from appearing twice.
            return
        }
        // All other errors, including null and validation errors with another tag, use the base
        // error display.
        super.showError(throwable)
    }
}
