/*
 * Drives the client login screen by sending the email and password fields to ClientAuthViewModel
 * for validation and login, then reflecting the view model's loading and error states back onto
 * the form. Google sign-in is a round trip: an intent is launched for a result, and the returned
 * id token is handed to the view model. Subscriptions end with destroyViewDisposable or the view
 * lifecycle. A language change only sets a flag, and the visible texts are rebuilt at the next
 * onResume.
 */
package com.solralio.presentation.ui.client.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.solralio.core.exceptions.SocialAuthException
import com.solralio.core.exceptions.handleValidationErrors
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.makeLinks
import com.solralio.presentation.ui.client.ClientComponent
import com.example.analytics.anatylics.AnalyticsClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_client_login.*

private const val GOOGLE_SIGN_IN = 199

class ClientLoginFragment : BaseFragment<ClientAuthViewModel>(),
    Injectable {

    override fun getContentView(): Int = R.layout.fragment_client_login

    override fun getViewModelClass(): Class<ClientAuthViewModel> = ClientAuthViewModel::class.java

    override fun getViewModelInitializeStrategy(): ViewModelInitializeStrategy =
        ActivityViewModelInitialize()

    override fun inject(appProvider: ApplicationProvider) {
        ClientComponent.Initializer.init(appProvider).inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Validation controls the button's enabled state here, but switchLoading also writes
        // isEnabled, so the most recent writer wins.
        viewModel.validateLoginLiveData.observe(viewLifecycleOwner, Observer { enable ->
            clientAuthActionButton.isEnabled = enable
        })

        // Either field change triggers a check of both fields, because validate ignores its
        // argument and rereads both fields.
        clientAuthPasswordLayout.doAfterTextChanged(::validate)
        clientAuthEmailLayout.doAfterTextChanged(::validate)
        clientAuthActionButton.setOnClickListener {
            // The outcome comes back through observeLoginAuth, which only toggles loading here.
            viewModel.login(email = clientAuthEmailLayout.text, password = clientAuthPasswordLayout.text)
        }
        clientAuthForgotPassword.setOnClickListener {
            navigateTo(R.id.clientResetPasswordFragment)
        }
        tvChangeLangClientLogin.setOnClickListener {
            navigateTo(R.id.clientAuthChangeLanguageAction)
        }

        // authentication
        viewModel.observeSocialAuth().subscribeState(this, { switchLoading(it) }) {}
        // Only the loading callback does work on these two streams, because the trailing block is
        // empty.
        viewModel.observeLoginAuth().subscribeState(this, { switchLoading(it) }) {}

        // A SocialAuthException in the state opens a dialog. Other errors, including stream
        // failures, go to showError, which may place tagged messages on the fields.
        viewModel.observeGoogleLoginAuth()
            .subscribe({
                switchLoading(it.isLoading)
                if (it.isError) {
                    if (it.throwable is SocialAuthException) {
                        showGoogleLoginErrorDialog(it.throwable)
                    } else {
                        showError(it.throwable)
                    }
                }
            }, { showError(it) })
            .addTo(destroyViewDisposable)


        // Only the flag is set here, so the texts are reloaded once the fragment next resumes.
        viewModel.observeLangChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { needToReloadLang = true }
            .addTo(destroyViewDisposable)

        initGoogleAuth()

        vClientLoginGoogle.setOnClickListener { loginWithGoogle() }
    }

    /**
     * A null error or message gives empty dialog text. The callback posts 1 to authPageLiveData,
     * the same value the registration link posts.
     */
    private fun showGoogleLoginErrorDialog(error: Throwable?) {
        val errorText = error?.message ?: ""

        showDialogMessage(errorText) {
            viewModel.authPageLiveData.postValue(1)
        }
    }


    /**
     * The request code GOOGLE_SIGN_IN lets onActivityResult pick out this result from any others.
     */
    private fun loginWithGoogle() {
        startActivityForResult(
            viewModel.getGoogleSignInIntent(requireContext()),
            GOOGLE_SIGN_IN
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code are ignored by this method.
        if (requestCode == GOOGLE_SIGN_IN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Google Sign In was successful, log in with the id token
                val account = task.getResult(ApiException::class.java)!!
                // Only ApiException is caught. The Google login state for this token then arrives
                // through observeGoogleLoginAuth.
                viewModel.loginWithGoogleAuth(account.idToken!!)
            } catch (e: ApiException) {
                // Google Sign In failed
                e.printStackTrace()
                showError(e)
            }
        }
    }

    private fun initGoogleAuth() {
        // This also runs from reloadLang, so these strings are set again in the new language.
        tvOrLoginWIth.setText(R.string.or_login_with)

        tvClientLoginMoveToRegistration.text =
            "${getText(R.string.client_login_no_account)} ${getText(R.string.client_login_register)}"

        // The text is "no account" plus a space plus "register". makeLinks makes the "register"
        // part clickable, and a click posts 1 to authPageLiveData.
        tvClientLoginMoveToRegistration.makeLinks(
            getText(R.string.client_login_register).toString() to View.OnClickListener {
                viewModel.authPageLiveData.postValue(1)
            }
        )
    }

    /**
     * This flag is set by the language stream on the main thread, and onResume reads and clears
     * it.
     */
    private var needToReloadLang = false
    private fun reloadLang() {
        initGoogleAuth()
        tvChangeLangClientLogin.setText(R.string.owner_login_change_lang)
        clientAuthHeader.setText(R.string.client_login_header)
        clientAuthActionButton.setText(R.string.login)
        clientAuthForgotPassword.setText(R.string.forgot_password)

        clientAuthEmailLayout.defaultTitle = getString(R.string.email)
        clientAuthPasswordLayout.defaultTitle = getString(R.string.password)
    }

    override fun onResume() {
        super.onResume()
        if (needToReloadLang) {
            reloadLang()
        }
        // The flag is cleared after each resume, so one change causes one reload.
        needToReloadLang = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // An openLogin event is logged each time the hint becomes true, repeats included.
            AnalyticsClient.Profile.openLogin()
        }
    }


    @Suppress("UNUSED_PARAMETER")
    private fun validate(text: String) {
        viewModel.validate(clientAuthEmailLayout.text, clientAuthPasswordLayout.text)
    }

    override fun showError(throwable: Throwable?) {
        // The handler returns true only for the email or password tag. Any other tag, a null
        // throwable or a null result fails the != true check, so base handling runs. For example,
        // "TAG_EMAIL" only sets the field error.
        if (throwable?.handleValidationErrors {
                when (it.tag) {
                    "TAG_EMAIL" -> {
                        clientAuthEmailLayout.error = it.message
                        true
                    }
                    "TAG_PASSWORD" -> {
                        clientAuthPasswordLayout.error = it.message
                        true
                    }
                    else -> false
                }
            } != true) {
            super.showError(throwable)
        }
    }

    /**
     * While loading is true, every input and the button are disabled. When loading ends, the
     * button is enabled again whatever the last validation result was.
     */
    private fun switchLoading(isLoading: Boolean) {
        clientAuthActionButton.showProgress(isLoading)
        clientAuthEmailLayout.isEnabled = isLoading.not()
        clientAuthPasswordLayout.isEnabled = isLoading.not()
        clientAuthActionButton.isEnabled = isLoading.not()
        clientAuthForgotPassword.isEnabled = isLoading.not()
    }
}
