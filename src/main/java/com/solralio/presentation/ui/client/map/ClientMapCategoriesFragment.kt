/*
 * Shows a list of categories using BranchCategoriesAdapter, and lets the user pick one before
 * returning to the previous screen. ClientMapViewModel is obtained with the activity-level
 * initialize strategy, and selectCategory is called on that instance.
 */
package com.solralio.presentation.ui.client.map

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solralio.core.entity.CategoryEntity
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.client.ClientComponent
import com.solralio.presentation.ui.owner.branches.edit.categories.BranchCategoriesAdapter
import com.solralio.presentation.views.CenteredToolbar
import io.reactivex.rxkotlin.addTo

class ClientMapCategoriesFragment : BaseFragment<ClientMapViewModel>(), Injectable {

    private val categoriesAdapter by lazy { BranchCategoriesAdapter() }

    override fun getContentView(): Int {
        return R.layout.fragment_client_map_categories
    }

    override fun getViewModelClass(): Class<ClientMapViewModel> {
        return ClientMapViewModel::class.java
    }

    override fun getViewModelInitializeStrategy(): ViewModelInitializeStrategy {
        return ActivityViewModelInitialize()
    }

    override fun inject(appProvider: ApplicationProvider) {
        ClientComponent.Initializer.init(appProvider).inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The toolbar's back arrow leaves this screen without selecting anything.
        requireView().findViewById<CenteredToolbar>(R.id.clientMapCategoriesToolbar).setNavigationOnClickListener { navigationUp() }

        // A fetch is started each time onActivityCreated runs, so recreating the view fetches the
        // categories again.
        viewModel.fetchCategories()

        // Pull-to-refresh is turned off. The layout is only used as a loading indicator, set by
        // the state observer below.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = false

        requireView().findViewById<RecyclerView>(R.id.clientMapCategoriesRecyclerView).apply {
            setHasFixedSize(true)
            adapter = categoriesAdapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }

        // Null entities are ignored. A successful selection navigates up and a failure goes to
        // showError. The subscription is added to destroyViewDisposable, which ties it to the
        // view.
        categoriesAdapter.setClickEvent { _, _, _, entity: CategoryEntity? ->
            entity?.let { viewModel.selectCategory(it).subscribe({ navigationUp() }, ::showError).addTo(destroyViewDisposable) }
        }

        // The first callback receives the loading flag for the spinner, and the second receives
        // the category list for the adapter.
        viewModel.observeCategories().subscribeState(this, { isRefreshing ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = isRefreshing
        }, { categories ->
            categoriesAdapter.submitList(categories)
        })
    }
}
