/*
 * Shows the client's notifications as a paged list with pull-to-refresh and an empty state, fed by
 * LiveData from ClientNotificationsViewModel. onViewCreated logs the screen opening and links
 * swipe-to-refresh to the view model's retry event. onActivityCreated then builds the adapter,
 * registers it with the empty-view stub, and observes the loading, error and data states with the
 * view's lifecycle. Taps are routed by the id of the tapped view. onDestroyView unregisters the
 * adapter from the stub before the view is torn down.
 */
package com.solralio.presentation.ui.client.notifications

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.solralio.core.persistent.UserType
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.client.ClientComponent
import com.solralio.presentation.ui.client.ClientHomeActivity
import com.solralio.presentation.ui.client.offers.detail.ClientOfferDetailBundle
import com.solralio.presentation.ui.common.branch.CommonBranchActivity
import com.solralio.presentation.views.EmptyViewStub
import com.solralio.presentation.views.ProgressButtonView
import com.example.analytics.anatylics.AnalyticsClient

class ClientNotificationsFragment : BaseFragment<ClientNotificationsViewModel>(), Injectable {

    // Kept from the view's creation: once inflated, the empty view takes over the stub's id.
    private lateinit var emptyViewStub: EmptyViewStub

    override fun getContentView(): Int = R.layout.fragment_client_notifications

    override fun getViewModelClass(): Class<ClientNotificationsViewModel> = ClientNotificationsViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) {
        ClientComponent.Initializer.init(appProvider).inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val adapter = NotificationsPagedAdapter()

        // Routes a tap by the id of the view that was tapped. The preview or the title opens the
        // branch screen as a client. The background opens the offer detail, tagged as coming from
        // the notifications screen. Taps on any other id do nothing.
        adapter.setClickEvent { _, viewId, _, item ->
            when (viewId) {
                R.id.notificationPreview,
                R.id.notificationTitle -> navigateTo(
                    R.id.commonBranchActivityFromClient, CommonBranchActivity.createBundle(item!!.branchId, UserType.CLIENT)
                )
                R.id.notificationBackgroundView -> {
                    navigateTo(
                        R.id.clientOfferDetailActivityFromHome, ClientOfferDetailBundle.createBundleByNotification(
                            item!!, AnalyticsClient.From.NOTIFICATIONS_SCREEN
                        )
                    )
                }
            }
        }

        emptyViewStub = requireView().findViewById(R.id.ownerBranchesEmptyViewStub)
        // Registering the adapter lets the stub follow the list's contents.
        emptyViewStub.registerAdapter(adapter)
        // Runs once the stub inflates, with the inflated view. Its search button sends the user to
        // the places screen.
        emptyViewStub.inflateEvent = {
            it.findViewById<ProgressButtonView>(R.id.buttonStubBranchSearch).setOnClickListener {
                navigateTo(R.id.clientPlacesAction)
            }
        }

        // Casts the host to ClientHomeActivity to update its badge, so any other host activity
        // throws ClassCastException. Observed with the view's lifecycle.
        viewModel.unVieWedCountLive.observe(viewLifecycleOwner, Observer { count ->
            lifecycleActivity?.let { (it as ClientHomeActivity).setNotificationBadge(count) }
        })

        requireView().findViewById<RecyclerView>(R.id.clientNotificationsRecyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.clientNotificationsRecyclerView).layoutManager =
            LinearLayoutManager(requireContext())

        viewModel.notificationsStatesBatch.apply {
            loading.observe(viewLifecycleOwner, Observer {
                // Null values are skipped in this observer and the ones below.
                if (it != null) {
                    // While loading, the refresh spinner shows and the empty view is hidden. When
                    // loading ends, the stub is shown again.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = it
                    emptyViewStub.isVisible = !it
                }
            })
            errorSingle.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    showError(it)
                }
            })
            data.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    // Hands the latest page list to the adapter, which replaces what is shown.
                    adapter.submitList(it)
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsClient.NotificationsScreen.open()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            // A pull gesture asks the view model to reload. The loading observer then drives the
            // spinner.
            viewModel.sendRetryEvent()
        }
    }

    override fun onDestroyView() {
        // Unregistering before super releases the stub's link to this view's adapter.
        emptyViewStub.unregisterAdapter()
        super.onDestroyView()
    }

}
