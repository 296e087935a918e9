/*
 * Shows an owner the offers of one branch and lets them refresh the list, filter it by a calendar
 * period, add an offer or open an offer's detail screen. onViewCreated wires the toolbar, list
 * spacing, pull-to-refresh and the empty-state add button. onActivityCreated gives the OffersView
 * the view model's fetch and calendar callbacks, copies the branch id from the arguments into the
 * view model and then subscribes to the view model's offer states. Each state updates the refresh
 * spinner, the empty stub and the list. The subscription lives in destroyViewDisposable, so it is
 * dropped together with the view.
 */
package com.solralio.presentation.ui.owner.offers

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solralio.core.entity.OfferEntity
import com.solralio.core.states.UiState
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.dto.AdapterEntity
import com.solralio.presentation.extensions.dimen
import com.solralio.presentation.extensions.getPx
import com.solralio.presentation.misc.BottomSpaceItemDecoration
import com.solralio.presentation.misc.TopSpaceItemDecoration
import com.solralio.presentation.ui.owner.OwnerComponent
import com.solralio.presentation.ui.owner.branches.statistics.CalendarFragment
import com.solralio.presentation.ui.owner.branches.statistics.ItemWithDates
import com.solralio.presentation.ui.owner.offers.create.CreateOfferFragment
import com.solralio.presentation.ui.owner.offers.detail.OwnerOfferDetailActivity
import com.solralio.presentation.views.CenteredToolbar
import com.solralio.presentation.views.ProgressButtonView
import io.reactivex.rxkotlin.addTo

class BranchOffersFragment : BaseFragment<BranchOffersViewModel>(), Injectable {

    companion object {
        const val ARG_BRANCH_ID = "branch_id"
        const val ARG_BRANCH_NAME = "branch_name"

        /**
         * Both keys written here are read back in onActivityCreated and addOffer.
         */
        fun createBundle(branchId: String, branchName: String) = Bundle().apply {
            putString(ARG_BRANCH_ID, branchId)
            putString(ARG_BRANCH_NAME, branchName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<CenteredToolbar>(R.id.branchOffersToolbar)
        toolbar.setNavigationOnClickListener { navigationUp() }
        toolbar.inflateMenu(R.menu.menu_owner_branch_offers)
        // Every toolbar menu item opens offer creation, and returning true marks the click as
        // handled.
        toolbar.setOnMenuItemClickListener {
            addOffer()
            true
        }
        val dividerSize = requireContext().dimen(R.dimen.offer_item_decoration_space)
        requireView().findViewById<RecyclerView>(R.id.branchOffersList).apply {
            addItemDecoration(TopSpaceItemDecoration(dividerSize))
            addItemDecoration(BottomSpaceItemDecoration(dividerSize))
        }
        // The spinner started by the swipe is turned off only by a later state, since
        // onOffersListStateChanged sets isRefreshing from isLoading.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            viewModel.sendRetryEvent()
        }
        requireView().findViewById<View>(R.id.offersEmptyStub)
            .findViewById<ProgressButtonView>(R.id.emptyBranchOffersAddButton)
            .setOnClickListener {
                addOffer()
            }
    }

    private fun onOpenCalendar(
        itemWithDates: ItemWithDates<*>,
        isSingleSelectDay: Boolean,
        periodWasChanged: (Boolean) -> Unit
    ) {
        // Dates are stored on the item only when both ends were picked, while periodWasChanged is
        // told whether a start date was picked.
        CalendarFragment.show(isSingleSelectDay, childFragmentManager) { from, to ->
            if (from != null && to != null) {
                itemWithDates.setDates(from, to, true)
            }
            periodWasChanged(from != null)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<OffersView>(R.id.offersView).apply {
            // These callbacks need the view model, so they are attached here rather than in
            // onViewCreated.
            loadData = viewModel::fetchOffers
            openCalendar = ::onOpenCalendar
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setProgressViewOffset(false, 0, getPx(60))

        arguments?.let {
            // A missing id becomes an empty string, and it is set before the subscription below so
            // the first fetch has a branch.
            viewModel.branchId = it.getString(ARG_BRANCH_ID).orEmpty()
            requireView().findViewById<CenteredToolbar>(R.id.branchOffersToolbar)
                .setTitle(getString(R.string.branch_offers_title, it.getString(ARG_BRANCH_NAME)))
        }

        // Stream errors go to showError, and disposal happens with the view.
        viewModel.offersObserver()
            .subscribe(::onOffersListStateChanged, ::showError)
            .addTo(destroyViewDisposable)

        requireView().findViewById<OffersView>(R.id.offersView)
            .adapter.setClickEvent { _, _, _, entity ->
                entity?.model?.let {
                    navigateTo(
                        R.id.ownerOfferDetailActivity,
                        OwnerOfferDetailActivity.createBundle(it.branchId, it.id, it.clientId)
                    )
                }
            }
    }

    override fun inject(appProvider: ApplicationProvider) {
        OwnerComponent.Initializer.init(appProvider).inject(this)
    }

    override fun getViewModelClass(): Class<BranchOffersViewModel> =
        BranchOffersViewModel::class.java

    override fun getContentView(): Int =
        R.layout.fragment_branch_offers

    private fun addOffer() {
        // Without arguments nothing happens, and navigation goes through the activity's owner nav
        // host rather than this fragment's controller.
        arguments?.let {
            Navigation.findNavController(requireActivity(), R.id.nav_owner_host_fragment)
                .navigate(
                    R.id.createOfferAction,
                    CreateOfferFragment
                        .addOffer(
                            it.getString(ARG_BRANCH_ID).orEmpty()
                        )
                )
        }
    }

    private fun onOffersListStateChanged(state: UiState<List<AdapterEntity<OfferEntity>>>) {
        // The spinner mirrors the loading flag, and loading also hides the empty stub so it cannot
        // sit under the spinner.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .isRefreshing = state.isLoading
        if (state.isLoading) {
            requireView().findViewById<View>(R.id.offersEmptyStub).visibility = View.GONE
        }
        requireView().findViewById<OffersView>(R.id.offersView).loading(state.isLoading)
        when {
            // An error leaves the current list as it is and only reports the throwable.
            state.isError -> showError(state.throwable)
            state.isSuccess -> {
                // The empty stub is shown only when no period is selected and the list is empty
                requireView().findViewById<View>(R.id.offersEmptyStub).visibility =
                    if (viewModel.startDate == null &&
                        viewModel.endDate == null &&
                        state.data?.isEmpty() == true
                    ) View.VISIBLE
                    else View.GONE
                // Null data is shown as an empty list.
                requireView().findViewById<OffersView>(R.id.offersView)
                    .setData(state.data.orEmpty())
            }
        }
    }

}
