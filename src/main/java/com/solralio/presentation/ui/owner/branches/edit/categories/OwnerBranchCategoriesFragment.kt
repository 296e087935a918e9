/*
 * Lists the categories a branch can take and, when one is tapped, hands it to the shared edit
 * ViewModel, then goes back. The ViewModel comes from activity scope, and categories arrive as
 * states that drive the loading spinner and the list. Recycler state is restored in onCreate,
 * saved in onSaveInstanceState, and applied again after each list submission so the position
 * survives recreation.
 */
package com.solralio.presentation.ui.owner.branches.edit.categories

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.base.recycler.RecyclerStateManager
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.owner.branches.edit.OwnerBranchEditComponent
import com.solralio.presentation.ui.owner.branches.edit.OwnerBranchEditViewModel
import com.solralio.presentation.views.CenteredToolbar

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class OwnerBranchCategoriesFragment : BaseFragment<OwnerBranchEditViewModel>(), Injectable {

    override fun getViewModelClass(): Class<OwnerBranchEditViewModel> = OwnerBranchEditViewModel::class.java
    override fun getViewModelInitializeStrategy(): ViewModelInitializeStrategy = ActivityViewModelInitialize()
    override fun getContentView(): Int = R.layout.fragment_owner_branch_categories
    @Inject
    lateinit var adapter: BranchCategoriesAdapter
    private val recyclerStateManager = RecyclerStateManager()

    override fun inject(appProvider: ApplicationProvider) {
        // Fills the lateinit adapter field. It must run before onViewCreated reads adapter, or
        // Kotlin throws UninitializedPropertyAccessException.
        OwnerBranchEditComponent.Initializer.init(appProvider).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only restores stored data here, since no RecyclerView exists yet; it is applied once the
        // list is submitted.
        recyclerStateManager.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // view is null once the view is gone, so null is passed to saveState in that case.
        recyclerStateManager.saveState(view?.findViewById(R.id.categoriesRecyclerView), outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CenteredToolbar>(R.id.branchTagsToolbar).setNavigationOnClickListener { navigationUp() }
        // Pull-to-refresh is turned off, yet the spinner still shows loading through isRefreshing
        // in the state callback.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = false

        //prepare list
        requireView().findViewById<RecyclerView>(R.id.categoriesRecyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.categoriesRecyclerView).layoutManager = LinearLayoutManager(requireContext())
        requireView()
            .findViewById<RecyclerView>(R.id.categoriesRecyclerView)
            .setHasFixedSize(true)

        requireView().findViewById<RecyclerView>(R.id.categoriesRecyclerView).addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )

        // Taps with a null entity are ignored. On success the screen closes, failures go to
        // showError, and the subscription is added to destroyViewDisposable.
        adapter.setClickEvent { _, _, _, entity ->
            entity?.let {
                viewModel.selectCategory(it).subscribe({ navigationUp() }, ::showError).addTo(destroyViewDisposable)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            viewModel.sendRetryEvent()
        }

        // The first lambda gets the loading flag and the second gets the data state, whose first
        // component is the category list.
        viewModel.observeCategories().subscribeState(
            this,
            {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = it
            },
            { (dataTags) ->
                adapter.submitList(dataTags)
                // Applied after submitList so the restored position has rows to act on.
                recyclerStateManager.applyState(requireView().findViewById<RecyclerView>(R.id.categoriesRecyclerView))
            })
    }

    override fun onDestroyView() {
        // Detaches the adapter while the view still exists, since requireView would throw after
        // super.onDestroyView. This way the RecyclerView no longer holds the injected adapter.
        requireView().findViewById<RecyclerView>(R.id.categoriesRecyclerView).adapter = null
        super.onDestroyView()
    }
}
