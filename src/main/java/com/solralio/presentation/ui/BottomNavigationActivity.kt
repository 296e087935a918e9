/*
 * Hosts a Navigation component graph behind a BottomNavigationView and keeps the two in step. A
 * tap on a bar item goes to the view model, whose answer names the destination that navigateTo
 * opens with single-top and pop-to-start options. Every destination change then flows back through
 * onDestinationChanged, which checks the matching menu item and shows or hides the bar with a
 * bounds transition. Subclasses supply the host and bar views and may override the graph and its
 * start destination. onCreated must run before any item is selected, since it installs the
 * listeners.
 */
package com.solralio.presentation.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.ui.R
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.solralio.core.tools.Logger
import com.solralio.core.tools.lazyNonSafety
import com.solralio.presentation.base.BaseActivity
import com.solralio.presentation.extensions.isVisible
import com.solralio.presentation.extensions.setGone
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.rxkotlin.addTo

abstract class BottomNavigationActivity<ViewModel : BottomNavigationViewModel>
    : BaseActivity<ViewModel>(), BottomNavigationView.OnNavigationItemSelectedListener {

    companion object {
        private const val BOTTOM_NAVIGATION_ANIM_DURATION = 300L
    }

    /**
     * One ChangeBounds instance serves both the hide and the show transitions.
     */
    private val bottomNavigationTransition: ChangeBounds by lazyNonSafety {
        ChangeBounds().apply { duration = BOTTOM_NAVIGATION_ANIM_DURATION }
    }

    private val bottomNavigationAnimator: ViewPropertyAnimator by lazy {
        getBottomNavigationView()
                .animate()
                .setInterpolator(AccelerateInterpolator())
                .setDuration(BOTTOM_NAVIGATION_ANIM_DURATION)
    }

    /**
     * Id from R.id.*
     */
    abstract fun getNavigationId(): Int

    abstract fun getBottomNavigationView(): BottomNavigationView

    open fun getStartDestination(): Int? = null

    open fun getNavGraph(): Int? = null

    // ------------------------------------------------------------------------
    // ----- Applifecycle ----------------------------------------------------

    override fun onCreated(savedInstanceState: Bundle?) {
        // The graph is replaced only when both a start destination and a graph resource are given;
        // otherwise the host keeps the graph it already has.
        getStartDestination()?.let { startDestination ->
            getNavGraph()?.let { navGraph ->
                val navigation = navController.navInflater.inflate(navGraph)
                navigation.startDestination = startDestination

                navController.graph = navigation
            }
        }

        // The menu icons carry their own colours and their checked look, so the bar tints none.
        getBottomNavigationView().itemIconTintList = null
        getBottomNavigationView().setOnNavigationItemSelectedListener(this)
        // Reselecting the current item does nothing
        getBottomNavigationView().setOnNavigationItemReselectedListener { }
        // Fires for every destination change, including back presses, so the bar state follows the
        // back stack as well as taps.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            onDestinationChanged(destination)
        }
    }

    override fun onBackPressed() {
        // navigateUp returns false at the graph's start destination, so only then does back fall
        // through to the default behaviour.
        if (!navController.navigateUp()) {
            super.onBackPressed()
        }
    }

    // ------------------------------------------------------------------------
    // ----- Navigation ------------------------------------------------------

    override fun onNavigationItemSelected(item: MenuItem): Boolean = onNavigationItemSelected(item.itemId)

    /**
     * Returns true at once so the bar marks the item as selected; the navigation itself waits for
     * the view model's Single. On an error the error is only logged and no navigation happens.
     */
    fun onNavigationItemSelected(@IdRes itemId: Int): Boolean {
        viewModel.navigationItemSelected(itemId)
                .subscribe({ selectedItem ->
                    navigateTo(selectedItem)
                }, { error ->
                    Logger.e(error)
                })
                .addTo(destroyDisposable)
        return true
    }

    protected open fun navigateTo(@IdRes id: Int, bundle: Bundle? = null) {
        val navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim)
                .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                .setPopExitAnim(R.anim.nav_default_pop_exit_anim)

        // Popping up to the start destination, not inclusive, leaves at most the start destination
        // and the new one on the back stack.
        val destination = navController.graph.findStartDestination()
        destination?.let {
            navOptions.setPopUpTo(it.id, false)
        }

        navController.navigate(id, bundle, navOptions.build())
    }

    protected open fun onDestinationChanged(destination: NavDestination) {
        val navigationView = getBottomNavigationView()

        // Destinations show the bar only when their id matches a menu item id; any other
        // destination hides it.
        val menuItem = findBottomNavigationMenu(navigationView, destination.id)

        hideKeyboard(navigationView.parent as View)

        menuItem?.let {
            menuItem.isChecked = true
        }

        // The transition starts only when visibility actually changes, so moving between two bar
        // destinations does not animate the bar.
        if (menuItem == null && navigationView.isVisible()) {
            TransitionManager.beginDelayedTransition(navigationView.parent as ViewGroup, bottomNavigationTransition)
            navigationView.setGone(true)
        } else if (menuItem != null && !navigationView.isVisible()) {
            TransitionManager.beginDelayedTransition(navigationView.parent as ViewGroup, bottomNavigationTransition)
            navigationView.setGone(false)
        }

    }

    protected open fun findBottomNavigationMenu(navigationView: BottomNavigationView, @IdRes destinationId: Int): MenuItem? = navigationView.menu.findItem(destinationId)

    /**
     * Resolved anew on each access from the view with getNavigationId().
     */
    protected val navController: NavController
        get() = Navigation.findNavController(this, getNavigationId())

    // Descends through nested graphs to the first non-graph start destination
    private fun NavGraph.findStartDestination(): NavDestination? {
        // Example: if the root's start is nested graph B and B's start is fragment C, the loop
        // returns C; a start id with no node makes it return null.
        var startDestination: NavDestination? = this
        while (startDestination is NavGraph) {
            val parent = startDestination
            startDestination = parent.findNode(parent.startDestination)
        }
        return startDestination
    }
}
