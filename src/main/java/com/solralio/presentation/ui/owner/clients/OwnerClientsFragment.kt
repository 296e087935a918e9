/*
 * Shows an owner's clients as a paged list with a branch spinner, a search field and
 * pull-to-refresh, all driven by OwnerClientsViewModel. Picking a branch writes its id into the
 * view model, typed queries go to searchForClients, and a refresh clears the list and sends a
 * retry event. The view model answers through ownerClientsObserver, whose UiState values drive the
 * refresh spinner, errors and list submission, while observeBranches fills the spinner. Scroll
 * state saved with the instance is applied only when an empty list first gets data, and
 * subscriptions end with the view through destroyViewDisposable.
 */
package com.solralio.presentation.ui.owner.clients

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.solralio.core.entity.ClientEntity
import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.core.states.UiState
import com.solralio.core.system.DataSerializer
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.base.recycler.RecyclerStateManager
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.dimen
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.misc.SearchViewQueryObservable
import com.solralio.presentation.misc.TopSpaceItemDecoration
import com.solralio.presentation.ui.owner.OwnerComponent
import com.solralio.presentation.ui.owner.clients.detail.OwnerClientDetailFragment
import com.example.analytics.anatylics.AnalyticsOwner
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_owner_clients.*
import javax.inject.Inject

class OwnerClientsFragment : BaseFragment<OwnerClientsViewModel>(), Injectable {

    @Inject
    lateinit var clientsAdapter: OwnerClientsAdapter

    @Inject
    lateinit var branchesAdapter: OwnerBranchesPopListAdapter

    @Inject
    lateinit var dataSerializer: DataSerializer

    /**
     * Carries the list scroll state from the saved bundle until the first data arrives; it is read
     * in onCreate and written in onSaveInstanceState.
     */
    private val clientsListStateManager = RecyclerStateManager()

    private var branchesList: List<CompanyBranchEntity> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring before the view exists keeps the state pending until applyState is called in
        // onClientsDataStateChanged.
        clientsListStateManager.restoreState(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The text view is looked up on every change, so if the empty view is not inflated yet the
        // lookup finds nothing and inflateEvent below applies the value later.
        viewModel.viewStubTextLiveData.observe(viewLifecycleOwner, Observer { stringId ->
            view?.findViewById<AppCompatTextView>(R.id.viewStubText)?.setText(stringId)
        })
        // Failures of the stream itself go to showError; error states inside UiState are handled
        // in onClientsDataStateChanged.
        viewModel.ownerClientsObserver
                .subscribe(this::onClientsDataStateChanged, this::showError)
                .addTo(destroyViewDisposable)

        // The loading flag drives the refresh spinner, and on success the branches are both kept
        // and appended to the spinner adapter.
        viewModel.observeBranches()
                .subscribeState(
                        this,
                        { swipeRefreshLayout.isRefreshing = it },
                        {
                            branchesList = it
                            branchesAdapter.addAll(it)
                        }
                )

        clientsEmptyStub.registerAdapter(clientsAdapter)
        // A text set while the empty view wasn't there yet is applied when it inflates.
        clientsEmptyStub.inflateEvent = { emptyView ->
            viewModel.viewStubTextLiveData.value?.let { emptyView.findViewById<AppCompatTextView>(R.id.viewStubText).setText(it) }
        }

        // Clicks are ignored during a refresh. For backgroundView the entity must be non-null, as
        // it is unwrapped with !! before being serialized with the current branch id.
        clientsAdapter.setClickEvent { _, viewId, _, entity ->
            if (swipeRefreshLayout.isRefreshing) return@setClickEvent

            when (viewId) {
                R.id.backgroundView -> navigateTo(
                        R.id.ownerClientDetailAction,
                        OwnerClientDetailFragment.createBundle(
                                clientEntityJson = dataSerializer.serialize(entity!!),
                                branchId = viewModel.branchId,
                                checkSubscribed = false
                        )
                )
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsOwner.Clients.AllCLients.open()

        // onViewCreated runs before onActivityCreated, so this new adapter is the one that
        // receives the branches observed there.
        branchesAdapter = OwnerBranchesPopListAdapter()

        setupClientsSearch()

        clientsBranchesSpinner.adapter = branchesAdapter

        clientsBranchesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes branchesAdapter, so each selection replaces the view
                // model's branch id with that item's id.
                viewModel.branchId = branchesAdapter.getItem(position).id
            }
        }

        clientsList.apply {
            val margin = requireContext().dimen(R.dimen.widget_item_list_margin_half)

            layoutManager = LinearLayoutManager(requireContext())
            adapter = clientsAdapter
            itemAnimator = null
            setHasFixedSize(true)
            addItemDecoration(TopSpaceItemDecoration(margin))
        }

        swipeRefreshLayout.setOnRefreshListener {
            // Clearing first makes clientsAdapter.isEmpty true, so the next success takes the
            // empty-to-filled path in onClientsDataStateChanged.
            clientsAdapter.submitList(null)
            viewModel.sendRetryEvent()
        }
    }

    override fun onDestroyView() {
        // The view cache still holds the stub registered in onActivityCreated; once inflated, the
        // empty view has taken over its id, so a lookup by id would find that view instead.
        clientsEmptyStub.unregisterAdapter()
        // The injected adapters live as long as the fragment, so detaching them drops their links
        // to the destroyed views.
        clientsList.adapter = null
        clientsBranchesSpinner.adapter = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written after super so the list's current scroll position goes into the same bundle that
        // onCreate later restores.
        clientsListStateManager.saveState(clientsList, outState)
    }

    override fun getContentView(): Int = R.layout.fragment_owner_clients

    override fun getViewModelClass(): Class<OwnerClientsViewModel> = OwnerClientsViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) {
        OwnerComponent.Initializer.init(appProvider)
                .inject(this)
    }

    private fun setupClientsSearch() {
        clientsSearchView.apply {
            // Resolve max width of the search View
            maxWidth = Int.MAX_VALUE

            // Focus enters search mode; closing leaves it, and returning false lets SearchView
            // still run its own close handling.
            setOnQueryTextFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    toggleToolbarMode(true)
                }
            }
            setOnCloseListener {
                toggleToolbarMode(false)
                false
            }
        }

        // search_src_text is the SearchView's inner EditText, whose text and hint colors are set
        // to the same black.
        val editText = clientsSearchView.findViewById<EditText>(R.id.search_src_text).apply {
            val textColorBlack = ContextCompat.getColor(requireContext(), R.color.textColorBlack)
            setTextColor((textColorBlack))
            setHintTextColor((textColorBlack))
        }

        SearchViewQueryObservable.create(editText).subscribe {
            // Each emitted query is forwarded unchanged to the view model.
            viewModel.searchForClients(it)
        }.addTo(destroyViewDisposable)
    }

    private fun toggleToolbarMode(isSearch: Boolean) {
        // ChangeBounds animates the container while the spinner is hidden in search mode, and
        // pull-to-refresh is turned off for as long as search is active.
        TransitionManager.beginDelayedTransition(clientsToolbarContainer, ChangeBounds())
        clientsBranchesSpinner.setGone(isSearch)
        swipeRefreshLayout.isEnabled = !isSearch
    }

    private fun onClientsDataStateChanged(state: UiState<PagedList<ClientEntity>>) {
        // Set from isLoading on every state, so the spinner stops on errors as well as on success.
        swipeRefreshLayout.isRefreshing = state.isLoading
        if (state.isError) {
            showError(state.throwable)
        } else if (state.isSuccess) {
            // Read before submitList so it reflects the previous contents: after a refresh cleared
            // the list it is true, and the saved state or a slide transition follows.
            val isEmpty = clientsAdapter.isEmpty
            clientsAdapter.submitList(state.data!!)

            /* apply transition when adapter changed from EMPTY TO FILLED state
                 and no saved list state was applied */

            if (isEmpty) {
                // applyState returns false when no saved state was applied; only then does the
                // list slide in from the bottom, so a restored scroll position is not animated
                // over.
                val notApplied = !clientsListStateManager.applyState(clientsList)
                if (notApplied)
                    TransitionManager.beginDelayedTransition(clientsList, Slide(Gravity.BOTTOM))
            }
        }
    }


}
