/*
 * Wires the owner's settings screen buttons to navigation actions, an FAQ screen and a logout
 * confirmation dialog, and mirrors logout progress from OwnerSettingsViewModel. Tapping logout
 * opens a dialog, and only its Yes button calls viewModel.logout() and records an analytics event.
 * The logout state stream is subscribed in onActivityCreated and toggles the buttons. When that
 * stream reaches its second callback, the injected App's unauthorized-state handler is told the
 * session is no longer authorized.
 */
package com.solralio.presentation.ui.owner.settings

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.solralio.di.App
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.misc.AppAlertDialog
import com.solralio.presentation.ui.common.faq.FaqActivity
import com.solralio.presentation.ui.owner.OwnerComponent
import com.solralio.presentation.views.ProgressButtonView
import com.example.analytics.anatylics.AnalyticsOwner

import javax.inject.Inject

class OwnerSettingsFragment : BaseFragment<OwnerSettingsViewModel>(), Injectable {

    override fun getContentView(): Int = R.layout.fragment_owner_settings
    override fun getViewModelClass(): Class<OwnerSettingsViewModel> = OwnerSettingsViewModel::class.java

    @Inject
    lateinit var app: App

    override fun inject(appProvider: ApplicationProvider) = OwnerComponent.Initializer.init(appProvider).inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached here because requireView() throws until the view has been
        // created.
        requireView().findViewById<AppCompatButton>(R.id.editProfileButton)
                .setOnClickListener { navigateTo(R.id.ownerProfileAction) }
        requireView().findViewById<ProgressButtonView>(R.id.logoutButton)
                .setOnClickListener { showLogoutAlert() }
        requireView().findViewById<ProgressButtonView>(R.id.faqButton)
                .setOnClickListener { openFaq() }
        requireView().findViewById<ProgressButtonView>(R.id.changePasswordButton)
                .setOnClickListener { navigateTo(R.id.ownerChangePasswordAction) }
        requireView().findViewById<ProgressButtonView>(R.id.changeLanguageButton)
                .setOnClickListener { navigateTo(R.id.ownerProfileChangeLangAction) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passing this as the first argument ties the subscription to this fragment.
        viewModel.observeLogout().subscribeState(
                this,
                {
                    // The first callback's value is a progress flag: true shows the logout spinner
                    // and disables edit-profile, and false restores both.
                    requireView().findViewById<ProgressButtonView>(R.id.logoutButton).showProgress(it)
                    val button = requireView().findViewById<AppCompatButton>(R.id.editProfileButton)
                    button.isEnabled = !it
                },
                {
                    // Passing false to the app-wide handler reports the unauthorized state.
                    app.unauthorizedStateHandler().onAuthorizedStateReceived(false)
                }
        )
    }

    private fun openFaq() {
        // FaqActivity.bundleOwner() is handed over as the destination's arguments.
        navigateTo(R.id.faqActivityAction, FaqActivity.bundleOwner())
    }

    private fun showLogoutAlert() {
        val context = requireContext()
        val dialog = AppAlertDialog(context)
        dialog.setTitle(R.string.logout_alert)
        // Logout starts only after confirmation. dialog1 is the dialog instance handed back to the
        // listener, and the analytics event fires right after the request starts, whatever its
        // outcome.
        dialog.setButtonYesClickLister { dialog1 ->
            viewModel.logout()
            dialog1.dismiss()
            AnalyticsOwner.Authorization.logout()
        }
        dialog.show()
    }
}
