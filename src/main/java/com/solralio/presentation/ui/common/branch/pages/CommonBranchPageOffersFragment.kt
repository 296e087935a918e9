/*
 * Shows one branch's offers as a page, using a view model scoped to the hosting activity. In
 * onActivityCreated the view model's user type picks a State strategy. That strategy builds the
 * adapter, layout manager and click handling, and later shapes each offers emission before the
 * list is submitted. The offers stream drives both the loading and empty indicators and the list
 * contents. RecyclerStateManager keeps the scroll position across recreation: it is restored in
 * onCreate, applied after each submission and saved with the instance state.
 */
package com.solralio.presentation.ui.common.branch.pages

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.OfferStatus
import com.solralio.core.persistent.UserType
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.base.recycler.RecyclerStateManager
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.dto.AdapterEntity
import com.solralio.presentation.extensions.dimen
import com.solralio.presentation.extensions.px
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.misc.BottomSpaceItemDecoration
import com.solralio.presentation.misc.TopSpaceItemDecoration
import com.solralio.presentation.ui.client.offers.ClientOffersAdapter
import com.solralio.presentation.ui.client.offers.detail.ClientOfferDetailBundle
import com.solralio.presentation.ui.client.offers.mapClientOffers
import com.solralio.presentation.ui.common.branch.CommonBranchComponent
import com.solralio.presentation.ui.common.branch.CommonBranchViewModel
import com.solralio.presentation.ui.owner.offers.BranchOffersAdapter
import com.solralio.presentation.ui.owner.offers.create.CreateOfferFragment
import com.solralio.presentation.ui.owner.offers.detail.OwnerOfferDetailActivity
import com.solralio.presentation.ui.owner.offers.mapOwnerBranchOffers
import com.brandongogetap.stickyheaders.StickyLayoutManager
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_common_branch_page_offers.*

class CommonBranchPageOffersFragment : BaseFragment<CommonBranchViewModel>(), Injectable {

    override fun getContentView(): Int = R.layout.fragment_common_branch_page_offers
    override fun getViewModelClass(): Class<CommonBranchViewModel> = CommonBranchViewModel::class.java
    // The view model is obtained through the activity rather than this fragment, so values such as
    // branchId, userType and needToUpdateBranch come from that shared instance.
    override fun getViewModelInitializeStrategy(): ViewModelInitializeStrategy =
        ActivityViewModelInitialize()
    private val recyclerStateManager = RecyclerStateManager()

    private lateinit var adapter: ListAdapter<AdapterEntity<OfferEntity>, BaseHolder<AdapterEntity<OfferEntity>>>

    // Clears the list while the page is hidden and reloads it when it becomes visible again
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The visibility hint can arrive before onActivityCreated assigns the lateinit adapter,
        // and reading it then would throw, so such early calls are ignored.
        if (::adapter.isInitialized) {
            if (!isVisibleToUser) {
                adapter.submitList(listOf())
            } else {
                viewModel.refreshOffers()
            }
        }
    }

    override fun inject(appProvider: ApplicationProvider) {
        CommonBranchComponent.Initializer.init(appProvider).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved scroll state is read here so it is ready when the first list is submitted and
        // applyState runs.
        recyclerStateManager.restoreState(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The states are created only now because both their constructors and initAdapter touch
        // offersRecyclerView and offersAdd, which need the view.
        val state: State = when (viewModel.userType) {
            UserType.CLIENT -> ClientState()
            UserType.OWNER -> OwnerState()
            else -> TODO()
        }
        adapter = state.initAdapter()

        (progressBar.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The numbers are converted through px, giving the progress bar a 20 top margin for
            // clients and 80 for owners.
            topMargin = (if (state is ClientState) 20 else 80).px
        }.let(progressBar::setLayoutParams)

        // The empty stub watches this adapter until unregisterAdapter is called in onDestroyView.
        offersEmptyStub.registerAdapter(adapter)
        offersRecyclerView.adapter = adapter
        offersAdd.visibility = if (state is OwnerState) View.VISIBLE else View.GONE

        // The first callback gets a loading flag: true shows the progress bar and hides the empty
        // stub, and false does the reverse. The second callback receives the loaded offers.
        viewModel.observeOffers().subscribeState(this, {
            progressBar.setGone(!it)
            offersEmptyStub.setGone(it)
        }, {
            state.submitOffers(it)
            // The saved position is applied after submission so that it refers to items that are
            // now in the list.
            recyclerStateManager.applyState(offersRecyclerView)
        })

        // This is the first load. Later reloads come from setUserVisibleHint when the page becomes
        // visible again.
        viewModel.refreshOffers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        recyclerStateManager.saveState(offersRecyclerView, outState)
    }

    override fun onDestroyView() {
        offersEmptyStub.unregisterAdapter()
        // The RecyclerView's link to the adapter is cleared before the view is torn down, even
        // though the fragment and its adapter field can outlive the view.
        offersRecyclerView.adapter = null
        super.onDestroyView()
    }

    // There is one strategy per user type. initAdapter is called once per onActivityCreated, and
    // submitOffers runs on every loaded emission.
    private interface State {

        fun initAdapter(): ListAdapter<AdapterEntity<OfferEntity>, BaseHolder<AdapterEntity<OfferEntity>>>
        fun submitOffers(offers: List<OfferEntity>)
    }

    private inner class ClientState : State {
        override fun initAdapter(): ListAdapter<AdapterEntity<OfferEntity>, BaseHolder<AdapterEntity<OfferEntity>>> {
            return ClientOffersAdapter().apply {
                // The adapter itself is handed to StickyLayoutManager, which uses it to find
                // header items, and elevateHeaders raises pinned headers above the rows.
                offersRecyclerView.layoutManager = StickyLayoutManager(
                    requireContext(),
                    this
                ).apply { elevateHeaders(true) }
                setClickEvent { _, _, _, item ->
                    item?.apply {
                        // The detail screen opens only if this check completes. Errors go to
                        // showError, and the subscription is disposed together with the view.
                        viewModel.performUnauthorizedHandlerIfNeed()
                            .subscribe({
                                navigateTo(
                                    R.id.clientOfferDetailActivity,
                                    ClientOfferDetailBundle.createBundleByOffer(model)
                                )
                            }, this@CommonBranchPageOffersFragment::showError)
                            .addTo(destroyViewDisposable)
                    }
                }
            }
        }

        override fun submitOffers(offers: List<OfferEntity>) {
            // Offers whose status is NOT_RELEVANT are dropped, and the rest are ordered by
            // ascending status.sort. For example, keys 2, 1, 2 become 1, 2, 2, and because
            // sortedBy is stable, equal keys keep their stream order.
            adapter.submitList(
                offers.filter { it.status != OfferStatus.NOT_RELEVANT }
                    .sortedBy { it.status.sort }
                    .mapClientOffers()
            )
        }
    }

    private inner class OwnerState : State {

        /**
         * This runs when OwnerState is constructed in onActivityCreated, so the views it adjusts
         * already exist.
         */
        init {
            (offersRecyclerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = 50.px
            }.let(offersRecyclerView::setLayoutParams)
            offersAdd.setOnClickListener {
                // The flag is set on the shared view model before navigating to offer creation for
                // this branch.
                viewModel.needToUpdateBranch = true
                navigateTo(
                    R.id.createOfferAction,
                    CreateOfferFragment.addOffer(viewModel.branchId!!)
                )
            }
        }

        override fun initAdapter(): ListAdapter<AdapterEntity<OfferEntity>, BaseHolder<AdapterEntity<OfferEntity>>> {
            return BranchOffersAdapter(0).apply {
                offersRecyclerView.layoutManager = StickyLayoutManager(
                    requireContext(),
                    this
                ).apply { elevateHeaders(true) }
                setClickEvent { _, _, _, item ->
                    item?.model?.apply {
                        navigateTo(
                            R.id.ownerOfferDetailAction,
                            OwnerOfferDetailActivity.createBundle(
                                branchId,
                                id,
                                clientId
                            )
                        )
                    }
                }
                // The same dimension is used as spacing on both the top and the bottom decoration.
                val spaceMargin = dimen(R.dimen.common_branch_items_margin)
                offersRecyclerView.addItemDecoration(TopSpaceItemDecoration(spaceMargin))
                offersRecyclerView.addItemDecoration(BottomSpaceItemDecoration(spaceMargin))
            }
        }

        override fun submitOffers(offers: List<OfferEntity>) {
            // The owner list is neither filtered nor sorted here. Shaping it into adapter entries
            // is left entirely to mapOwnerBranchOffers.
            adapter.submitList(offers.mapOwnerBranchOffers())
        }
    }
}
