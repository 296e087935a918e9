/*
 * Shows the client "about" screen, with account removal, the app version and two outbound links.
 * Removal starts from a confirmation dialog and goes into the shared ClientProfileViewModel. Its
 * removal state drives the button's progress indicator and, on success, navigates to the client
 * places action. All views are looked up from the root view in onActivityCreated, after the layout
 * from getContentView has been inflated.
 */
package com.solralio.presentation.ui.client.profile

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.solralio.core.system.IntentActions
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.makeLinks
import com.solralio.presentation.misc.AppAlertDialog
import com.solralio.presentation.views.CenteredToolbar
import com.solralio.presentation.views.ProgressButtonView

import javax.inject.Inject

class ClientProfileAboutFragment : BaseFragment<ClientProfileViewModel>(), Injectable {
  /**
   * Filled by ClientProfileComponent in inject. Used directly for the studio link, while the logo
   * link goes through the view model.
   */
  @Inject lateinit var intentActions: IntentActions

  override fun getContentView(): Int = R.layout.fragment_client_profile_about

  override fun getViewModelClass(): Class<ClientProfileViewModel> = ClientProfileViewModel::class.java

  override fun inject(appProvider: ApplicationProvider) {
    ClientProfileComponent.Initializer.init(appProvider).inject(this)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    requireView().findViewById<CenteredToolbar>(R.id.clientProfileAboutToolbar).setNavigationOnClickListener { navigationUp() }
    requireView().findViewById<ProgressButtonView>(R.id.clientProfileRemoveButton).setOnClickListener { showRemoveAlert() }
    // The first callback's value is passed to the button's progress display. The second runs once
    // removal succeeds and leaves this screen.
    viewModel.observeRemoveAccount().subscribeState(this,
        { requireView().findViewById<ProgressButtonView>(R.id.clientProfileRemoveButton).showProgress(it) },
        { navigateTo(R.id.clientPlacesAction) })

    requireView().findViewById<AppCompatTextView>(R.id.appVersion).let {
      it.text = "1.3.0"
    }

    requireView().findViewById<AppCompatImageView>(R.id.authLogo).setOnClickListener {
      viewModel.openUrl("https://app.example")
    }

    requireView().findViewById<AppCompatTextView>(R.id.siteCraftLink).let {
      it.makeLinks("studio.example" to View.OnClickListener {
        // blockingAwait waits on the returned Completable, so the click handler returns only after
        // the open request completes or throws.
        intentActions.openUrl("https://studio.example/").blockingAwait()
      })
    }
  }

  private fun showRemoveAlert() {
    requireContext().let { context ->
      AppAlertDialog(context).apply {
        setTitle(R.string.remove_account_alert)
        // Removal starts only from the yes button. The dialog is dismissed right after the request
        // is fired, not after it finishes.
        setButtonYesClickLister {
          viewModel.removeAccount()
          it.dismiss()
        }
        show()
      }
    }
  }
}
