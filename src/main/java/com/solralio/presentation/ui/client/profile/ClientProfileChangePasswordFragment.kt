/*
 * Lets the client request a password change for an email address and then sign in again. The email
 * field is prefilled from the profile stream of ClientProfileViewModel. The action button sends
 * the field's current text to changePassword. The change state toggles the button's progress, and
 * on success a popup appears whose button leads to the login-after-logout destination. The toolbar
 * is wired in onViewCreated, and the other views and subscriptions in onActivityCreated.
 */
package com.solralio.presentation.ui.client.profile

import android.os.Bundle
import android.view.View

import com.solralio.core.entity.ClientEntity
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.misc.AppPopupDialog
import com.solralio.presentation.ui.client.ClientComponent
import com.solralio.presentation.views.CenteredToolbar
import com.solralio.presentation.views.ProgressButtonView
import com.solralio.presentation.views.TopErrorInputEditText

class ClientProfileChangePasswordFragment : BaseFragment<ClientProfileViewModel>(), Injectable {

  override fun getContentView(): Int = R.layout.fragment_client_change_password

  override fun getViewModelClass(): Class<ClientProfileViewModel> = ClientProfileViewModel::class.java

  /**
   * Injection goes through ClientComponent, not ClientProfileComponent, which declares no inject
   * method for this fragment.
   */
  override fun inject(appProvider: ApplicationProvider) = ClientComponent.Initializer.init(appProvider).inject(this)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireView().findViewById<CenteredToolbar>(R.id.clientChangePasswordToolbar).setNavigationOnClickListener {
      navigationUp()
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    requireView().findViewById<ProgressButtonView>(R.id.changePasswordActionButton).setOnClickListener {
      // Sends whatever the field holds at tap time, so an edited email is submitted instead of the
      // prefilled one.
      viewModel.changePassword(requireView().findViewById<TopErrorInputEditText>(R.id.changePasswordEmailLayout).text)
    }
    viewModel.observeChangePassword().subscribeState(this, {
      requireView().findViewById<ProgressButtonView>(R.id.changePasswordActionButton).showProgress(it)
    }, {
      AppPopupDialog(requireContext()).apply {
        setTitle(R.string.client_change_password_was_sent)
        setButtonClickLister {
          // Dismisses the dialog first, so it is closed before this screen navigates away.
          dismiss()
          navigateTo(R.id.clientLoginAfterLogout)
        }
        show()
      }
    })
    // The empty first callback ignores the profile's loading state; only a loaded profile fills
    // the email field.
    viewModel.observeProfile().subscribeState(this, {}, { profile: ClientEntity ->
      requireView().findViewById<TopErrorInputEditText>(R.id.changePasswordEmailLayout).setText(profile.email)
    })
  }
}
