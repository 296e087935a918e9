/*
 * Hosts the owner auth fragments and animates the shared root layout between three constraint sets
 * as navigation moves between the start, login and registration destinations. The back button
 * delegates to onBackPressed. When the activity is opened through startFromOnBoarding, it jumps
 * straight to registration. No view model is used here.
 */
package com.solralio.presentation.ui.owner.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.Navigation
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.solralio.presentation.R
import com.solralio.presentation.base.BaseActivity
import com.solralio.presentation.base.BaseViewModel
import com.solralio.presentation.misc.TransitionsHelper

import kotlin.LazyThreadSafetyMode

/**
 * Extra key that startFromOnBoarding sets and onCreated reads.
 */
private const val FROM_ONBOARDING = "from onboarding"

class OwnerAuthActivity : BaseActivity<BaseViewModel>() {
    override fun getContentView(): Int = R.layout.activity_owner_auth_set_base
    /**
     * Throws whenever it is called; initViewModel below is overridden to do nothing.
     */
    override fun getViewModelClass(): Class<BaseViewModel> =
        throw NotImplementedError("not used in a container for fragment")

    /**
     * Each set is cloned from its own layout once, on first access. LazyThreadSafetyMode.NONE does
     * no locking, so these must be read only on the main thread.
     */
    private val startSet: ConstraintSet by lazy(LazyThreadSafetyMode.NONE) {
        ConstraintSet().apply {
            clone(baseContext, R.layout.activity_owner_auth_set_start)
        }
    }

    private val loginSet: ConstraintSet by lazy(LazyThreadSafetyMode.NONE) {
        ConstraintSet().apply {
            clone(baseContext, R.layout.activity_owner_auth_set_login)
        }
    }

    private val registrationSet: ConstraintSet by lazy(LazyThreadSafetyMode.NONE) {
        ConstraintSet().apply {
            clone(baseContext, R.layout.activity_owner_auth_set_registration)
        }
    }
    private val logoTransition: AutoTransition by lazy(LazyThreadSafetyMode.NONE) {
        TransitionsHelper.authLogoTransition()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // Any destination other than the three listed leaves the layout as it is.
        Navigation.findNavController(this, R.id.nav_client_host_fragment)
                .addOnDestinationChangedListener { _, destination, _ ->
                    when (destination.id) {
                        R.id.ownerStartFragment -> applySet(startSet)
                        R.id.ownerLoginFragment -> applySet(loginSet)
                        R.id.ownerRegistrationFragment -> applySet(registrationSet)
                    }
                }
        findViewById<ImageView>(R.id.backButton).setOnClickListener { onBackPressed() }
        // The null check stops a restored activity, for example after rotation, from pushing
        // registration again on top of its restored back stack.
        if (savedInstanceState == null && intent.getBooleanExtra(FROM_ONBOARDING, false)) {
            Navigation.findNavController(this, R.id.nav_client_host_fragment)
                    .navigate(R.id.ownerRegistrationFragment)
        }
    }

    private fun applySet(set: ConstraintSet) {
        // The delayed transition must begin before applyTo, so the constraint change is animated
        // with logoTransition instead of jumping.
        TransitionManager.beginDelayedTransition(
                findViewById<ConstraintLayout>(R.id.rootLayout),
                logoTransition
        )
        set.applyTo(findViewById<ConstraintLayout>(R.id.rootLayout))
    }

    override fun initViewModel() = Unit

    companion object {
        fun startFromOnBoarding(context: Context) = context.startActivity(
                Intent(context, OwnerAuthActivity::class.java)
                        .putExtra(FROM_ONBOARDING, true)
        )
    }
}
