/*
 * Routes a fresh client launch either to onboarding or to the home screen, then closes itself so
 * it does not stay on the back stack.
 */
package com.solralio.presentation.ui.client

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.solralio.core.domain.auth.AuthInteractor
import com.solralio.core.persistent.CurrentUserPersistent
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.common.onboarding.OnBoardingActivity

import javax.inject.Inject

class ClientSplashActivity : AppCompatActivity(), Injectable {

    @Inject
    lateinit var authInteractor: AuthInteractor

    @Inject
    lateinit var currentUserPersistent: CurrentUserPersistent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Onboarding opens only when no user is signed in and the stored first-launch flag is set.
        // A signed-in user, or any later launch, goes straight to ClientHomeActivity.
        if (!authInteractor.isLoggedInSimple() && currentUserPersistent.isFirstAppLaunch) {
            startActivity(OnBoardingActivity.intentForClient(this))
        } else {
            startActivity(Intent(this, ClientHomeActivity::class.java))
        }

        finish()
    }

    /**
     * Both fields are lateinit, so this injection must run before onCreate reads them, or the
     * property access throws.
     */
    override fun inject(appProvider: ApplicationProvider) {
        ClientComponent.Initializer.init(appProvider).inject(this)
    }
}
