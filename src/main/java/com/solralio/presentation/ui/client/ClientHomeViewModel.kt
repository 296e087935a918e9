/*
 * Backs the client's bottom navigation by turning a tapped menu item id into a navigation action
 * id, sending the profile tab to login when nobody is signed in. It also counts unviewed
 * notifications, but only for signed-in users. Every sign-in check reads
 * authInteractor.isLoggedIn(), while the version check and the store redirect are handed straight
 * to appVersionInteractor.
 */
package com.solralio.presentation.ui.client

import com.solralio.core.di.Client
import com.solralio.core.domain.AppVersionInteractor
import com.solralio.core.domain.auth.AuthInteractor
import com.solralio.core.domain.notifications.NotificationsInteractor
import com.solralio.core.entity.AppVersionEntity
import com.solralio.presentation.R
import com.solralio.presentation.ui.BottomNavigationViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ClientHomeViewModel @Inject constructor(
    private val authInteractor: AuthInteractor,
    @Client private val notificationsInteractor: NotificationsInteractor,
    @Client private val appVersionInteractor: AppVersionInteractor
) : BottomNavigationViewModel() {

    override fun navigationItemSelected(itemId: Int): Single<Int> {

        // Zipping the fixed id with the sign-in Single gives the when block both values at once.
        // Any id outside the five fragment ids maps to 0, meaning no matching action. Work runs on
        // the io scheduler and the result arrives on the main thread.
        return Single.just(itemId)
            .zipWith(authInteractor.isLoggedIn()) { id, isLoggedIn -> id to isLoggedIn }
            .map { (integer, isLoggedIn) ->
                when (integer) {
                    R.id.clientPlacesFragment -> {
                        R.id.clientPlacesAction
                    }
                    R.id.clientMapCategoriesFragment -> {
                        R.id.clientMapCategoriesAction
                    }
                    R.id.clientPostsFragment -> {
                        R.id.clientPostsAction
                    }
                    R.id.clientNotificationsFragment -> {
                        R.id.clientNotificationsAction
                    }
                    R.id.clientProfileFragment -> {
                        // Only this tab depends on sign-in, so a signed-out user who taps profile
                        // gets the login action instead.
                        if (isLoggedIn) R.id.clientProfileAction else R.id.clientLoginAction
                    }
                    else -> 0
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Signed-out users get 0 without any call to notificationsInteractor. Unlike
     * navigationItemSelected, no schedulers are set here, so the subscriber decides the threads.
     */
    fun getNotificationUnViewedCount(): Single<Int> = authInteractor.isLoggedIn().flatMap {
        if (it) {
            notificationsInteractor.getUnviewedCount()
        } else {
            Single.just(0)
        }
    }

    fun isUserLoggedIn(): Boolean? {
        // blockingGet holds the calling thread until isLoggedIn emits, and rethrows any error that
        // Single signals.
        return authInteractor.isLoggedIn().blockingGet()
    }

    // 17 is the minimum supported app version code
    fun checkMinAppVersion(): Single<AppVersionEntity> {
        return appVersionInteractor.isAppVersionCodeValid(17)
    }

    fun openStoreToUpdate() {
        appVersionInteractor.openPlayMarketToUpdate()
    }
}
