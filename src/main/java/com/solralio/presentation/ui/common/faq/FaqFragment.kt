/*
 * Displays the FAQ list. It wires the toolbar, a list adapter and pull-to-refresh, then subscribes
 * to the view model's list state and starts the first fetch. Row taps go to toggleFaqItem and
 * refreshes go through sendRetryEvent, while the subscription hands each successful list to the
 * adapter.
 */
package com.solralio.presentation.ui.common.faq

import android.os.Bundle

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable

import kotlinx.android.synthetic.main.fragment_faq.*

class FaqFragment : BaseFragment<FaqViewModel>(), Injectable {

    private var adapter: FaqAdapter? = null

    override fun getViewModelInitializeStrategy() = ActivityViewModelInitialize()

    override fun getContentView() = R.layout.fragment_faq

    override fun getViewModelClass() = FaqViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) {
        FaqComponent.Initializer.init(appProvider).inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        faqToolbar.setNavigationOnClickListener { navigationUp() }

        adapter = FaqAdapter().apply {
            // A null entity is ignored, so the tap does nothing.
            setClickEvent { _, _, _, entity ->
                entity?.apply(viewModel::toggleFaqItem)
            }
        }

        listFaq.adapter = adapter
        // Refresh goes through sendRetryEvent rather than calling fetchFaq directly.
        refreshFaqList.setOnRefreshListener { viewModel.sendRetryEvent() }

        // The loading flag drives the refresh spinner, and each successful list replaces the
        // adapter contents.
        viewModel.observeFaqList().subscribeState(this,
            loading = { refreshFaqList.isRefreshing = it },
            success = { adapter?.submitList(it) })

        viewModel.fetchFaq()
    }
}
