/*
 * Drives the owner registration screen. The send button passes the email, password and
 * confirmation fields to the view model, and the Google card starts a sign-in activity whose ID
 * token is handed to registerWithGoogle. onActivityCreated subscribes to both result streams and
 * sends every state through onAuthStateChanged, tagged "email" or "google". A successful state
 * logs analytics, navigates to the owner home and finishes the host activity. An error state goes
 * to onAuthError, which maps validation tags to the matching input fields.
 */
package com.solralio.presentation.ui.owner.auth.registration

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.navigation.Navigation

import com.solralio.core.entity.AuthEntity
import com.solralio.core.exceptions.ValidationCompositionException
import com.solralio.core.exceptions.ValidationException
import com.solralio.core.persistent.CurrentUserPersistent
import com.solralio.core.states.UiState
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.makeLinks
import com.solralio.presentation.extensions.showError
import com.solralio.presentation.misc.TransitionsHelper
import com.solralio.presentation.ui.owner.OwnerComponent
import com.solralio.presentation.views.ProgressButtonView
import com.solralio.presentation.views.TopErrorInputEditText
import com.example.analytics.anatylics.AnalyticsOwner
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

/**
 * Request code passed to startActivityForResult and matched in onActivityResult to recognise the
 * Google sign-in result.
 */
private const val GOOGLE_SIGN_IN = 199

class OwnerRegistrationFragment : BaseFragment<OwnerRegistrationViewModel>(), Injectable {

    @Inject
    lateinit var currentUserPersistent : CurrentUserPersistent

    init {
        // Runs at construction, so the transition is set before any view of this fragment exists.
        TransitionsHelper.authChildFragmentTransition(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsOwner.Registration.open()

        view.findViewById<ProgressButtonView>(R.id.sendRequestButton).setOnClickListener {
            // The field texts are read when the button is clicked, so the values sent are whatever
            // is typed at that moment.
            viewModel.registration(
                view.findViewById<TopErrorInputEditText>(R.id.companyEmailLayout).text,
                view.findViewById<TopErrorInputEditText>(R.id.ownerPasswordLayout).text,
                view.findViewById<TopErrorInputEditText>(R.id.ownerPasswordConfirmLayout).text,
            )
        }


        view.findViewById<CardView>(R.id.vOwnerRegisterGoogle).setOnClickListener { registerWithGoogle() }
        view.findViewById<TextView>(R.id.tvOwnerRegistrationMoveToLogin).text =
            getString(R.string.client_register_has_account).plus(" ").plus(getString(R.string.client_registration_login))

        // Only the login word appended above becomes a link. Tapping it first presses back, then
        // navigates to the owner login fragment.
        view.findViewById<TextView>(R.id.tvOwnerRegistrationMoveToLogin).makeLinks(getString(R.string.client_registration_login) to View.OnClickListener {
                requireActivity().onBackPressed()
                navigateTo(R.id.action_global_ownerLoginFragment)
            })

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Errors inside a UiState reach onAuthStateChanged, while errors of the stream itself go
        // straight to onAuthError. Both subscriptions are added to destroyViewDisposable.
        viewModel.registrationObserve()
            .subscribe({ onAuthStateChanged(it, "email") }, ::onAuthError)
            .addTo(destroyViewDisposable)

        viewModel.authorizeGoogleObserver()
            .subscribe({ onAuthStateChanged(it, "google") }, ::onAuthError)
            .addTo(destroyViewDisposable)

    }

    override fun getContentView(): Int = R.layout.fragment_owner_registration

    override fun getViewModelClass(): Class<OwnerRegistrationViewModel> = OwnerRegistrationViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) {
        OwnerComponent.Initializer.init(appProvider).inject(this)
    }

    private fun onAuthStateChanged(state: UiState<AuthEntity>, registerMethod: String) {
        // For every state, loading shows progress on the send button and disables the three input
        // fields; any non-loading state enables them again.
        hideKeyboard(view)
        showProgress(state.isLoading)
        toggleButtonStates(!state.isLoading)

        if (state.isError) {
            onAuthError(state.throwable!!)
        } else if (state.isSuccess) {
            // If data or its id is null, toString yields the text "null".
            val id = state.data?.id.toString()
            // The email comes from the form field even on the "google" route, where that field may
            // be empty.
            val email = requireView().findViewById<TopErrorInputEditText>(R.id.companyEmailLayout).text
            val registrationMethod = registerMethod

            AnalyticsOwner.Registration.registration(id,email,registrationMethod)

            // If lifecycleActivity is null, nothing navigates and the activity is not finished.
            lifecycleActivity?.let {
                Navigation
                    .findNavController(it, R.id.nav_client_host_fragment)
                    .navigate(R.id.actionOwnerHome)

                requireActivity().finish()

            }
        }
    }

    private fun showProgress(isLoading: Boolean) {

        requireView().findViewById<ProgressButtonView>(R.id.sendRequestButton).showProgress(isLoading)
    }

    private fun toggleButtonStates(isEnable: Boolean) {

        requireView().findViewById<TopErrorInputEditText>(R.id.companyEmailLayout).isEnabled = isEnable
        requireView().findViewById<TopErrorInputEditText>(R.id.ownerPasswordLayout).isEnabled = isEnable
        requireView().findViewById<TopErrorInputEditText>(R.id.ownerPasswordConfirmLayout).isEnabled = isEnable
    }

    private fun onAuthError(throwable: Throwable) {
        // When the first validation error in the composition has the tag TAG_INVALID_DATA, a
        // general error is shown with no field marked. Otherwise the lambda receives each tagged
        // exception together with a scroll flag.
        if (throwable is ValidationCompositionException && (throwable.list[0] as ValidationException).tag == "TAG_INVALID_DATA") {
            showError(throwable)
        } else {
            // Marks the input field that matches the tag of the failed validation
            showError(throwable) { taggedException, shouldScroll: Boolean -> with(taggedException) {
                // An unknown tag maps to null, so no field is marked for it.
                val target: TopErrorInputEditText? =
                    when (this.tag) {
                        "TAG_EMAIL" -> requireView().findViewById<TopErrorInputEditText>(R.id.companyEmailLayout)
                        "TAG_CONFIRM_PASSWORD" -> requireView().findViewById<TopErrorInputEditText>(R.id.ownerPasswordConfirmLayout)
                        "TAG_PASSWORD" -> requireView().findViewById<TopErrorInputEditText>(R.id.ownerPasswordLayout)
                        else -> null
                    }
                target?.let {
                    // An empty field only gets its header highlighted. A field with text shows the
                    // exception message as its error.
                    if (it.findViewById<AppCompatEditText>(R.id.editText).text.isNullOrBlank()) {
                        it.findViewById<AppCompatTextView>(R.id.headerView).showError()
                    } else {
                        it.error = this.message
                    }

                    if (shouldScroll) {
                        it.requestFocus()
                        // Scrolls the NestedScrollView to the field's y position so the focused
                        // field is visible.
                        requireView().findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, it.y.toInt())
                    }
                }
            } }
        }
    }

    private fun registerWithGoogle() {
        startActivityForResult(
            viewModel.getGoogleSignInIntent(requireContext()),
            GOOGLE_SIGN_IN
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored. getResult throws ApiException when sign-in fails or is
        // cancelled; it is only printed, so no registration starts. A null account or token throws
        // NullPointerException, which this catch does not handle.
        if (requestCode == GOOGLE_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)!!
                val idToken = account.idToken!!
                viewModel.registerWithGoogle(idToken)
            } catch (e: ApiException) {
                e.printStackTrace()
            }
        }
    }

}
