/*
 * Shows whether Facebook and Instagram accounts are linked to the client profile and lets the user
 * link or unlink each one. The two buttons forward clicks to the view model, whose profile stream
 * redraws both account rows. Both the profile stream and the link/unlink stream feed one loading
 * state, which locks the buttons and shows the spinner.
 */
package com.solralio.presentation.ui.client.profile

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.extensions.string

import kotlinx.android.synthetic.main.fragment_client_profile_social_accounts.*

class ClientProfileSocialAccountFragment : BaseFragment<ClientProfileViewModel>(), Injectable {

    override fun getViewModelClass(): Class<ClientProfileViewModel> = ClientProfileViewModel::class.java
    override fun getContentView(): Int = R.layout.fragment_client_profile_social_accounts

    override fun inject(appProvider: ApplicationProvider) = ClientProfileComponent.Initializer.init(appProvider).inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clientProfileSocialToolbar.setNavigationOnClickListener { navigationUp() }
        // The refresh layout serves only as a loading spinner, so pull-to-refresh by the user is
        // switched off.
        swipeRefreshLayout.isEnabled = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        facebookActionButton.setOnClickListener { viewModel.addOrRemoveFb() }
        instagramActionButton.setOnClickListener { viewModel.addOrRemoveInsta() }

        viewModel.observeProfile().subscribeState(this,
                { showLoading(it) },
                {
                    // The content group is revealed once profile data arrives.
                    contentGroup.setGone(false)
                    updateSocialViews(
                            it.socialFacebook.isNotEmpty,
                            facebookActionButton,
                            facebookTextView,
                            it.socialFacebook.data?.name)
                    updateSocialViews(
                            it.socialInsta.isNotEmpty,
                            instagramActionButton,
                            instagramTextView,
                            it.socialInsta.data?.name)
                })

        // Only the loading state of link or unlink requests is handled here; the success handler
        // does nothing.
        viewModel.observeAddOrRemoveSocialNetwork().subscribeState(this, { showLoading(it) }, {})
    }

    // A linked account marks the action view selected and shows its nickname, which may be null;
    // otherwise the label shows the not-linked text and is disabled.
    private fun updateSocialViews(hasAccount: Boolean, actionView: View, textView: TextView, nickName: String?) {
        actionView.isSelected = hasAccount
        textView.text = if (hasAccount) nickName else string(R.string.account_not_linked)
        textView.isEnabled = hasAccount
    }

    // Both buttons are disabled while loading, so no further link or unlink request can be started
    // until the current one ends.
    private fun showLoading(isLoading: Boolean) {
        instagramActionButton.isEnabled = !isLoading
        facebookActionButton.isEnabled = !isLoading
        swipeRefreshLayout.isRefreshing = isLoading
    }
}
