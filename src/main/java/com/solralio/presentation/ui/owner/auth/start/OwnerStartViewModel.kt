/*
 * Gives the owner start screen two calls into the app version interactor: a minimum version check
 * that returns a Single for the view to act on, and opening the store.
 */
package com.solralio.presentation.ui.owner.auth.start

import com.solralio.core.di.Owner
import com.solralio.core.domain.AppVersionInteractor
import com.solralio.core.entity.AppVersionEntity
import com.solralio.presentation.base.BaseViewModel
import io.reactivex.Single
import javax.inject.Inject

class OwnerStartViewModel @Inject constructor(
    @Owner private val appVersionInteractor: AppVersionInteractor
) : BaseViewModel() {

    /**
     * Non-empty text in the result means this version is too old (see OwnerHomeViewModel).
     */
    fun checkMinAppVersion(): Single<AppVersionEntity> =
        appVersionInteractor.isAppVersionCodeValid(17)

    /**
     * Forwards to the interactor without checking the version itself, so the caller decides when
     * an update is due.
     */
    fun openStoreToUpdate() {
        appVersionInteractor.openPlayMarketToUpdate()
    }
}
