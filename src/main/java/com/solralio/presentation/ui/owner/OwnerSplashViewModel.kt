/*
 * Supplies the splash screen's routing data: a login and employee pair delivered on the main
 * thread, plus a persisted first-launch flag.
 */
package com.solralio.presentation.ui.owner

import com.solralio.core.domain.auth.AuthInteractor
import com.solralio.core.persistent.CurrentUserPersistent
import com.solralio.presentation.base.BaseViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.zipWith

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class OwnerSplashViewModel @Inject constructor(private val authInteractor: AuthInteractor,
                                               private val currentUserPersistent: CurrentUserPersistent
) : BaseViewModel() {

    fun isLogged(): Single<Pair<Boolean, Boolean>> {
        // Zipping with the timer holds the result for at least MIN_DELAY (40 ms), even when the
        // login check answers at once. The result is then paired with the employee flag, and an
        // error from any source fails the whole Single.
        return authInteractor.isLoggedIn()
                .zipWith(Single.timer(MIN_DELAY, TimeUnit.MILLISECONDS)) { isLogged, _ -> isLogged }
                .zipWith(authInteractor.isEmployee())
                .observeOn(AndroidSchedulers.mainThread())!!
    }

    fun isFirstAppLaunch(): Boolean = currentUserPersistent.isFirstAppLaunch

    companion object {
        private const val MIN_DELAY = 40L
    }
}
