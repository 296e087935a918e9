/*
 * Shows the client's offers in a list with sticky headers and sends taps to the branch screen or
 * the offer-detail screen. onViewCreated builds the adapter and wires up the list, the empty-view
 * stub, swipe-to-refresh and the toolbar. onActivityCreated then subscribes to the view model's
 * offers and profile streams, which are disposed with the view, and asks it to update. Offer
 * states drive the refresh spinner, errors and the list contents, while profile states set the
 * toolbar title.
 */
package com.solralio.presentation.ui.client.offers

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.OfferStatus
import com.solralio.core.persistent.UserType
import com.solralio.core.states.UiState
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.recycler.RecyclerStateManager
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.dto.AdapterEntity
import com.solralio.presentation.ui.client.ClientComponent
import com.solralio.presentation.ui.client.offers.detail.ClientOfferDetailBundle
import com.solralio.presentation.ui.common.branch.CommonBranchActivity
import com.solralio.presentation.views.CenteredToolbar
import com.solralio.presentation.views.EmptyViewStub
import com.solralio.presentation.views.ProgressButtonView
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.example.analytics.anatylics.AnalyticsClient
import io.reactivex.rxkotlin.addTo

class ClientOffersFragment : BaseFragment<ClientOffersViewModel>(), Injectable {

    private lateinit var adapter: ClientOffersAdapter

    /**
     * Restored from the saved bundle in onCreate, then applied to the RecyclerView after each
     * successful list submission.
     */
    private val clientOffersStateManager = RecyclerStateManager()

    // Kept from the view's creation: once inflated, the empty view takes over the stub's id.
    private lateinit var emptyViewStub: EmptyViewStub

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clientOffersStateManager.restoreState(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh adapter is made for each view and assigned before the layout manager, which
        // needs it for sticky headers.
        adapter = ClientOffersWithBranchAdapter()

        //configure bonus list
        requireView().findViewById<RecyclerView>(R.id.clientBonusList).apply {
            layoutManager = StickyLayoutManager(requireContext(), this@ClientOffersFragment.adapter)
            setHasFixedSize(true)
            adapter = this@ClientOffersFragment.adapter
        }
        //configure empty view
        emptyViewStub = requireView().findViewById<EmptyViewStub>(R.id.clientEmptyOffers).apply {
            // Lets the stub follow the adapter's contents; it is unregistered in onDestroyView.
            registerAdapter(this@ClientOffersFragment.adapter)
        }
        //congigure empty view routing
        emptyViewStub.inflateEvent = { v ->
            v.findViewById<ProgressButtonView>(R.id.buttonStubBranchSearch).setOnClickListener {
                navigateTo(R.id.clientPlacesAction)
            }
        }
        // Taps on the company icon or name open the offer's branch as a client, the store button
        // goes to offer detail, and other click ids are ignored.
        adapter.setClickEvent { _, clickId, _, item ->
            if (clickId == R.id.itemOfferCompanyIcon || clickId == R.id.itemOfferCompanyName) {
                navigateTo(
                    R.id.commonBranchActivityFromClient,
                    CommonBranchActivity.createBundle(item!!.model.branchId, UserType.CLIENT)
                )
            } else if (clickId == R.id.itemOfferBtnStore) {
                onAdapterItemClick(item?.model, clickId)
            }
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            viewModel.sendRetryEvent()
        }
        requireView().findViewById<CenteredToolbar>(R.id.profileToolbar).setNavigationOnClickListener {
            navigationUp()
        }
    }

    override fun onDestroyView() {
        // Unregistered before super.onDestroyView() so the stub drops the adapter while the view
        // is torn down.
        emptyViewStub.unregisterAdapter()
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both subscriptions go into destroyViewDisposable and end with the view; they start after
        // onViewCreated, so the adapter and views their callbacks touch already exist.
        viewModel.observeClientOffers().subscribe(
            this::onOffersStateReceived,
            this::onOffersFetchError
        ).addTo(destroyViewDisposable)
        viewModel.observeClientProfile().subscribe(
            this::onProfileFetched,
            this::onProfileFetchError
        ).addTo(destroyViewDisposable)
        // Called only once both streams are subscribed.
        viewModel.update()
    }

    override fun inject(appProvider: ApplicationProvider) {
        ClientComponent.Initializer.init(appProvider).inject(this)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_client_offers
    }

    override fun getViewModelInitializeStrategy(): ViewModelInitializeStrategy {
        return ActivityViewModelInitialize()
    }

    override fun getViewModelClass(): Class<ClientOffersViewModel> {
        return ClientOffersViewModel::class.java
    }

    /**
     * Navigates only for a non-null offer clicked on the store button, and tags the detail screen
     * with YOUR_BRANCHES as its analytics source.
     */
    private fun onAdapterItemClick(item: OfferEntity?, viewId: Int) {
        if (item != null) {
            if (viewId == R.id.itemOfferBtnStore) {
                navigateTo(
                    R.id.clientOfferDetailActivityFromHome,
                    ClientOfferDetailBundle.createBundleByOffer(item, AnalyticsClient.From.YOUR_BRANCHES)
                )
            }
        }
    }

    private fun onProfileFetched(state: UiState<String>) {
        when {
            state.isSuccess -> {
                requireView().findViewById<CenteredToolbar>(R.id.profileToolbar).title = state.data.toString()
            }
            state.isError -> showError(state.throwable)
        }
    }

    private fun onOffersStateReceived(state: UiState<List<AdapterEntity<OfferEntity>>>) {
        // Set from the loading flag on every state, so error and success states also update the
        // spinner.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = state.isLoading

        if (state.isError) {
            showError(state.throwable)
        } else if (state.isSuccess) {
            // If five offers arrive and two are USED and one is NOT_RELEVANT, the adapter gets the
            // other two; null data stays null.
            adapter.submitList(
                state.data?.filter { it.model.status != OfferStatus.NOT_RELEVANT && it.model.status != OfferStatus.USED }
            )
            requireView().findViewById<RecyclerView>(R.id.clientBonusList).apply {
                // Applied after submitList so the restored state is applied once the new items
                // have been submitted.
                clientOffersStateManager.applyState(this)
            }
        }
    }

    /**
     * Handles failures of the stream itself, as opposed to error states carried inside UiState;
     * both paths end in showError.
     */
    private fun onOffersFetchError(throwable: Throwable) {
        showError(throwable)
    }

    private fun onProfileFetchError(throwable: Throwable) {
        showError(throwable)
    }
}
