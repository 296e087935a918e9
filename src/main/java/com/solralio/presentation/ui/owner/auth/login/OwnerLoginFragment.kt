/*
 * Runs the owner login screen. Text watchers send email and password edits to OwnerLoginViewModel.
 * The enter button submits both fields, and the Google card starts a sign-in activity whose ID
 * token goes back to the view model. Both the password and Google auth streams feed
 * onAuthStateChanged, which sets progress and field enablement, sends failures to onAuthError and,
 * on success, logs analytics, navigates to owner home and finishes the activity. onActivityCreated
 * does most of the wiring after onViewCreated has attached the watchers.
 */
package com.solralio.presentation.ui.owner.auth.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.navigation.Navigation

import com.solralio.core.entity.AuthEntity
import com.solralio.core.exceptions.SocialAuthException
import com.solralio.core.states.UiState
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.makeLinks
import com.solralio.presentation.misc.TransitionsHelper
import com.solralio.presentation.ui.owner.OwnerComponent
import com.solralio.presentation.ui.owner.auth.restore.OwnerForgotPasswordFragment
import com.solralio.presentation.views.ProgressButtonView
import com.solralio.presentation.views.TopErrorInputEditText
import com.example.analytics.anatylics.AnalyticsOwner
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException

import io.reactivex.rxkotlin.addTo

/**
 * Request code that onActivityResult matches to recognise the Google sign-in result; results with
 * any other code are ignored.
 */
private const val GOOGLE_SIGN_IN = 199

class OwnerLoginFragment : BaseFragment<OwnerLoginViewModel>(), Injectable {

    /**
     * Runs at construction, so the transition is set before any lifecycle callback.
     */
    init {
        TransitionsHelper.authChildFragmentTransition(this)
    }

    override fun getContentView(): Int = R.layout.fragment_owner_login

    override fun getViewModelClass(): Class<OwnerLoginViewModel> = OwnerLoginViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) {
        OwnerComponent.Initializer.init(appProvider)
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each layout wraps an inner editText, and the watcher goes on that inner field; only
        // afterTextChanged forwards anything, sending the whole current text after each edit.
        view.findViewById<TopErrorInputEditText>(R.id.emailLayout)
            .findViewById<AppCompatEditText>(R.id.editText)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) = viewModel.onEmailEntered(p0)
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })

        view.findViewById<TopErrorInputEditText>(R.id.passwordLayout)
            .findViewById<AppCompatEditText>(R.id.editText)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) = viewModel.onPasswordEntered(p0)
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view!!.findViewById<ProgressButtonView>(R.id.enterButton)
            .setOnClickListener {
                // Reads the text from the layouts at click time rather than reusing values already
                // pushed through the watchers.
                viewModel.login(
                    view!!.findViewById<TopErrorInputEditText>(R.id.emailLayout).text,
                    view!!.findViewById<TopErrorInputEditText>(R.id.passwordLayout).text
                )
            }

        view!!.findViewById<AppCompatTextView>(R.id.forgotPasswordButton)
            .setOnClickListener {
                // Passes the email currently typed into the restore screen's bundle.
                navigateTo(
                    R.id.ownerForgotPasswordFragment,
                    OwnerForgotPasswordFragment.createBundle(view!!.findViewById<TopErrorInputEditText>(R.id.emailLayout).text)
                )
            }

        // The view model alone decides whether the enter button is enabled; observing with
        // viewLifecycleOwner ties the observer to the view's lifetime.
        viewModel.sendingEnableLiveData.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<ProgressButtonView>(R.id.enterButton)
                .isEnabled = it
        })

        // Stream errors go to onAuthError, the same handler used for error states, and the
        // subscription is disposed along with the view.
        viewModel.authorizeObserver()
            .subscribe(::onAuthStateChanged, ::onAuthError)
            .addTo(destroyViewDisposable)

        view!!.findViewById<CardView>(R.id.vOwnerLoginGoogle).setOnClickListener {
            loginWithGoogle()
        }

        viewModel.authorizeGoogleObserver()
            .subscribe(::onAuthStateChanged, ::onAuthError)
            .addTo(destroyViewDisposable)

        // Both strings are joined with a space so makeLinks can find the register text and make
        // only that part clickable.
        view!!.findViewById<TextView>(R.id.tvOwnerLoginMoveToRegistration).text =
            "${getText(R.string.client_login_no_account)} ${getText(R.string.client_login_register)}"

        view!!.findViewById<TextView>(R.id.tvOwnerLoginMoveToRegistration)
            .makeLinks(
                getText(R.string.client_login_register).toString() to View.OnClickListener {
                    // onBackPressed runs before the navigation to registration.
                    requireActivity().onBackPressed()
                    navigateTo(R.id.action_global_ownerRegistrationFragment)
                })

    }

    private fun onAuthStateChanged(state: UiState<AuthEntity>) {
        hideKeyboard(view)
        // Progress and field enablement are always opposite: while loading, the spinner shows and
        // the fields are disabled.
        showProgress(state.isLoading)
        toggleButtonStates(!state.isLoading)

        when {
            // isError is checked before isSuccess, and an error state is assumed to carry a
            // throwable.
            state.isError -> onAuthError(state.throwable!!)
            state.isSuccess -> {
                // If the fragment has no activity, the success is dropped with no analytics or
                // navigation.
                val activity = lifecycleActivity ?: return

                // A null data or id reaches analytics as the string "null", because toString is
                // called on the nullable value.
                AnalyticsOwner.Authorization.login(
                    state.data?.id.toString(),
                    view!!.findViewById<TopErrorInputEditText>(R.id.emailLayout).text,
                    true
                )

                Navigation.findNavController(activity, R.id.nav_client_host_fragment)
                    .navigate(R.id.actionOwnerHome)

                // The activity is finished after navigating, so back does not return to this login
                // screen.
                requireActivity().finish()
            }
        }
    }

    private fun showProgress(isLoading: Boolean) {
        view!!.findViewById<ProgressButtonView>(R.id.enterButton)
            .showProgress(isLoading)
    }

    private fun toggleButtonStates(isEnable: Boolean) {
        view!!.findViewById<TopErrorInputEditText>(R.id.emailLayout).isEnabled = isEnable
        view!!.findViewById<TopErrorInputEditText>(R.id.passwordLayout).isEnabled = isEnable
    }

    private fun onAuthError(throwable: Throwable) {
        // Social auth failures skip the field-level handling and show a dialog that leads to
        // registration.
        if (throwable is SocialAuthException) {
            showGoogleLoginErrorDialog(throwable)
            return
        }

        // The receiver is the tagged error; its tag selects the field that shows the message
        showError(throwable) { taggedException, isCallback: Boolean -> with(taggedException) {
            val editText = when (tag) {
                "TAG_PASSWORD" -> view!!.findViewById<TopErrorInputEditText>(R.id.passwordLayout)
                "TAG_EMAIL" -> view!!.findViewById<TopErrorInputEditText>(R.id.emailLayout)
                else -> null
            }

            // Errors whose tag matches neither field appear in a dialog with an empty dismiss
            // action; message is assumed non-null.
            if (editText == null) {
                showDialogMessage(message!!) {

                }
                return@showError
            }

            editText.error = message
            // Focus moves to the failing field only when isCallback is true.
            if (isCallback) editText.requestFocus()
        } }
    }

    private fun showGoogleLoginErrorDialog(throwable: Throwable?) {
        // Closing the dialog navigates to owner registration.
        showDialogMessage(throwable?.message ?: "") { navigateTo(R.id.ownerRegistrationFragment) }
    }

    private fun loginWithGoogle() {
        startActivityForResult(
            viewModel.getGoogleSignInIntent(requireContext()),
            GOOGLE_SIGN_IN
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //Google signIn callback
        if (requestCode == GOOGLE_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in fails. The catch below only prints
                // the trace, so the login state stays unchanged and nothing is shown to the user.
                val account = task.getResult(ApiException::class.java)!!
                viewModel.loginWithGoogle(account.idToken!!)
            } catch (e: ApiException) {
                e.printStackTrace()
            }
        }
    }

}
