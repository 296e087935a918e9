/*
 * Hosts onboarding in a navigation graph whose start screen depends on whether it was opened for a
 * client or an owner. The companion factories write that choice into the IS_CLIENT extra, and
 * onCreated reads it back to pick the start fragment.
 */
package com.solralio.presentation.ui.common.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseActivity
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.client.ClientComponent

private const val IS_CLIENT = "is client"

class OnBoardingActivity : BaseActivity<OnBoardingViewModel>(), Injectable {

    override fun getContentView(): Int = R.layout.activity_onboarding

    override fun getViewModelClass(): Class<OnBoardingViewModel> =
        OnBoardingViewModel::class.java

    override fun onCreated(savedInstanceState: Bundle?) {
        val controller = Navigation.findNavController(this, R.id.nav_onboarding_host_fragment)
        val inflater = controller.getNavInflater()
        val graph: NavGraph = inflater.inflate(R.xml.nav_onboarding)
        // The start destination has to be set before the graph is assigned, because assigning the
        // graph navigates to its start destination at once.
        graph.setStartDestination(getStartDestination())

        controller.graph = graph
    }

    override fun inject(appProvider: ApplicationProvider) {
        ClientComponent.Initializer.init(appProvider).inject(this)
    }

    /**
     * A missing extra defaults to true, so an intent built without either factory opens the client
     * onboarding.
     */
    private fun getStartDestination() = intent.getBooleanExtra(IS_CLIENT, true).let {
        when (it) {
            true -> R.id.clientOnBoardingFragment
            else -> R.id.ownerOnBoardingFragment
        }
    }

    companion object {

        fun intentForClient(context: Context): Intent =
            Intent(context, OnBoardingActivity::class.java).putExtra(IS_CLIENT, true)

        fun intentForOwner(context: Context): Intent =
            Intent(context, OnBoardingActivity::class.java).putExtra(IS_CLIENT, false)

    }
}
