/*
 * Routes the user away from the splash screen once the view model reports whether they are logged
 * in and whether they are an employee. Logged-in users go to the employee or owner home screen.
 * Everyone else goes to onboarding on the first launch, or to owner auth otherwise. The
 * subscription is added to destroyDisposable, and the activity finishes itself after the redirect.
 */
package com.solralio.presentation.ui.owner

import android.content.Intent
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseActivity
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.common.onboarding.OnBoardingActivity
import com.solralio.presentation.ui.employee.EmployeeHomeActivity
import com.solralio.presentation.ui.owner.auth.OwnerAuthActivity

import io.reactivex.rxkotlin.addTo

class OwnerSplashActivity : BaseActivity<OwnerSplashViewModel>(), Injectable {

    override fun getViewModelClass(): Class<OwnerSplashViewModel> =
        OwnerSplashViewModel::class.java

    override fun getContentView(): Int =
        R.layout.activity_owner_splash

    override fun onCreated(savedInstanceState: Bundle?): Unit = with(viewModel) {
        // Attaches a bare NavController to the splash container, so Navigation lookups from views
        // inside it resolve to a controller.
        Navigation.setViewNavController(
                findViewById<ConstraintLayout>(R.id.splashContainer),
                NavController(this@OwnerSplashActivity)
        )
        // The pair holds the login flag first and the employee flag second; a logged-in employee
        // goes to EmployeeHomeActivity.
        isLogged().subscribe { (isLogged, isEmployee) ->
            val (launchIntent, skipDefaultAnimation) = if (isLogged) {
                val newPageClass = if (isEmployee) EmployeeHomeActivity::class.java else OwnerHomeActivity::class.java
                Intent(this@OwnerSplashActivity, newPageClass) to true
            } else {
                // The first-launch flag is checked only when nobody is logged in.
                if (isFirstAppLaunch()) {
                    OnBoardingActivity.intentForOwner(this@OwnerSplashActivity) to false
                } else {
                    Intent(this@OwnerSplashActivity, OwnerAuthActivity::class.java) to false
                }
            }
            startActivity(launchIntent)
            // Logged-in users keep the default transition; onboarding and auth open with no
            // animation.
            if (!skipDefaultAnimation) {
                overridePendingTransition(0, 0)
            }
            // Finishing removes the splash from the back stack, so pressing back never returns to
            // it.
            finish()
        }.addTo(destroyDisposable)
    }

    override fun inject(appProvider: ApplicationProvider) {
        OwnerComponent.Initializer.init(appProvider).inject(this)
    }
}
