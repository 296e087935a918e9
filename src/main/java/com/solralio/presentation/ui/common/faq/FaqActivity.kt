/*
 * Hosts the FAQ screen. Callers build its extras with bundleClient or bundleOwner, and onCreated
 * turns the stored type into FaqViewModel.isClient, which decides which FAQ list gets loaded.
 */
package com.solralio.presentation.ui.common.faq

import android.os.Bundle

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseActivity
import com.solralio.presentation.di.Injectable

class FaqActivity : BaseActivity<FaqViewModel>(), Injectable {

    companion object {
        private const val TYPE = "type"
        private const val CLIENT = 0
        private const val OWNER = 1

        fun bundleClient() = Bundle().apply { putInt(TYPE, CLIENT) }
        fun bundleOwner() = Bundle().apply { putInt(TYPE, OWNER) }
    }

    override fun getContentView() = R.layout.activity_faq

    override fun getViewModelClass() = FaqViewModel::class.java

    override fun onCreated(savedInstanceState: Bundle?) {
        // A missing extra falls back to CLIENT, so isClient is true; bundleOwner stores 1, which
        // is not 0, so it gives false.
        viewModel.isClient = intent!!.getIntExtra(TYPE, CLIENT) == CLIENT
    }

    override fun inject(appProvider: ApplicationProvider) {
        FaqComponent.Initializer.init(appProvider).inject(this)
    }
}
