/*
 * Client registration screen: it collects name, email, password and Instagram nickname and hands
 * them to ClientAuthViewModel, or starts Google sign-in and passes the returned ID token to the
 * same view model. Each edit of the three validated fields triggers a full revalidation, whose
 * result enables the action button. The registration, social and Google streams all route their
 * loading state into switchLoading. Field-tagged validation errors appear under the matching
 * input, and any other error goes to the base handler. A language change only sets a flag, and the
 * texts are reapplied on the next onResume.
 */
package com.solralio.presentation.ui.client.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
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
import com.google.android.gms.common.api.ApiException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_client_registration.*

private const val GOOGLE_SIGN_UP = 200

class ClientRegistrationFragment : BaseFragment<ClientAuthViewModel>(), Injectable {

    override fun getContentView(): Int =
        R.layout.fragment_client_registration

    override fun getViewModelClass(): Class<ClientAuthViewModel> =
        ClientAuthViewModel::class.java

    override fun getViewModelInitializeStrategy(): ViewModelInitializeStrategy =
        ActivityViewModelInitialize()

    override fun inject(appProvider: ApplicationProvider) {
        ClientComponent.Initializer.init(appProvider).inject(this)
    }

    /**
     * Set by the language-change stream and cleared in onResume, so one reload covers any number
     * of changes made while the screen was away.
     */
    private var needToReloadLang = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // switchLoading also writes isEnabled, so whichever of the two writes last decides the
        // button state.
        viewModel.validateRegistrationLiveData.observe(viewLifecycleOwner, Observer {
            clientAuthActionButton.isEnabled = it
        })

        // The edited text is passed but ignored: validate rereads all three fields. The Instagram
        // field is not watched or validated.
        clientAuthNameLayout.doAfterTextChanged { validate(it) }
        clientAuthEmailLayout.doAfterTextChanged { validate(it) }
        clientAuthPasswordLayout.doAfterTextChanged { validate(it) }

        // Instagram is sent last even though validation never checks it.
        clientAuthActionButton.setOnClickListener {
            viewModel.registration(
                clientAuthNameLayout.text,
                clientAuthEmailLayout.text,
                clientAuthPasswordLayout.text,
                clientAuthInstagramLayout.text
            )
        }

        tvChangeLangClientRegistration.setOnClickListener { navigateTo(R.id.clientAuthChangeLanguageAction) }

        vClientRegistrationGoogle.setOnClickListener {
            registerWithGoogle()
        }

        // Only the loading state is used here; success needs no UI action on this screen.
        viewModel.observeSocialAuth().subscribeState(this, success = {}, loading = ::switchLoading)

        viewModel
            .observeRegistrationAuth()
            .subscribeState(this, success = {}, loading = ::switchLoading)

        // The intent action and the extra key are both the literal "google register", so receivers
        // must register for exactly that string.
        viewModel
            .observeGoogleRegisterAuth()
            .subscribeState(this, success = { entity ->
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(Intent("google register").apply {
                        putExtra("google register", entity.name)
                    })
            }, loading = ::switchLoading)


        // The flag is switched on the main thread, where onResume reads it, and the subscription
        // is disposed with the view.
        viewModel.observeLangChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { needToReloadLang = true }
            .addTo(destroyViewDisposable)

        // Also called from reloadLang, so it holds only language-dependent texts and the login
        // link.
        initGoogleAuth()
    }

    private fun registerWithGoogle() {
        startActivityForResult(viewModel.getGoogleSignInIntent(requireContext()), GOOGLE_SIGN_UP)
    }

    private fun initGoogleAuth() {
        tvOrRegisterWIth.setText(R.string.or_register_with)

        // The link target must be the same login string that ends this text, or makeLinks has
        // nothing to attach the click to.
        tvClientRegistrationMoveToLogin.text =
            getString(R.string.client_register_has_account) + " " + getString(R.string.client_registration_login)

        tvClientRegistrationMoveToLogin.makeLinks(
            getString(R.string.client_registration_login) to View.OnClickListener {
                // switch to the login page
                viewModel.authPageLiveData.postValue(0)
            }
        )
    }

    /**
     * Fields are relabelled through defaultTitle rather than setText, so typed input is kept.
     */
    private fun reloadLang() {
        initGoogleAuth()
        tvChangeLangClientRegistration.setText(R.string.owner_login_change_lang)
        clientAuthActionButton.setText(R.string.registration)
        clientAuthHeader.setText(R.string.client_registration_header)
        clientAuthNameLayout.defaultTitle = getString(R.string.user_name)
        clientAuthInstagramLayout.defaultTitle = getString(R.string.instagram_nickname)
        clientAuthEmailLayout.defaultTitle = getString(R.string.email)
        clientAuthPasswordLayout.defaultTitle = getString(R.string.password)
    }

    override fun onResume() {
        super.onResume()
        if (needToReloadLang) {
            reloadLang()
        }
        // Cleared unconditionally after the check, so a reload happens once per flagged resume.
        needToReloadLang = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Fires every time the page becomes visible, so repeated switching logs repeated
            // opens.
            AnalyticsClient.Profile.openRegistration()
        }
    }

    private fun validate(value: String) {
        viewModel.validate(
            clientAuthEmailLayout.text,
            clientAuthPasswordLayout.text,
            clientAuthNameLayout.text
        )
    }

    override fun showError(throwable: Throwable?) {
        // The lambda returns true only for the three known tags. A null throwable gives null and
        // an unknown tag gives false, and both fall through to super. For example, a tag
        // "TAG_PHONE" returns false and reaches the generic handler.
        val handle = throwable?.handleValidationErrors { validation ->
            when (validation.tag) {
                "TAG_FULL_NAME" -> {
                    clientAuthNameLayout.error = validation.message
                    true
                }
                "TAG_EMAIL" -> {
                    clientAuthEmailLayout.error = validation.message
                    true
                }
                "TAG_PASSWORD" -> {
                    clientAuthPasswordLayout.error = validation.message
                    true
                }
                else -> false
            }
        }

        if (handle != true) super.showError(throwable)
    }

    /**
     * Loading disables the name, email and password fields and the button; the Instagram field
     * stays editable. Ending loading re-enables the button even if the inputs are invalid, until
     * validation emits again.
     */
    private fun switchLoading(isLoading: Boolean) {
        clientAuthActionButton.showProgress(isLoading)
        clientAuthNameLayout.isEnabled = !isLoading
        clientAuthEmailLayout.isEnabled = !isLoading
        clientAuthPasswordLayout.isEnabled = !isLoading
        clientAuthActionButton.isEnabled = !isLoading
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored. A failed or cancelled sign-in raises ApiException,
        // which is printed and shown to the user.
        if (requestCode == GOOGLE_SIGN_UP) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in did not succeed; on success the ID
                // token goes to the view model for registration.
                val account = task.getResult(ApiException::class.java)
                viewModel.registerWithGoogleAuth(account!!.idToken!!)
            } catch (e: ApiException) {
                e.printStackTrace()
                showError(e)
            }
        }
    }
}
