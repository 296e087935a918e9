/*
 * Backs the owner home screen: maps bottom-tab item ids to navigation action ids, and hands the
 * version check and store opening to the injected interactor.
 */
package com.solralio.presentation.ui.owner

import com.solralio.core.di.Owner
import com.solralio.core.domain.AppVersionInteractor
import com.solralio.core.entity.AppVersionEntity
import com.solralio.presentation.R
import com.solralio.presentation.ui.BottomNavigationViewModel

import io.reactivex.Single

import javax.inject.Inject

class OwnerHomeViewModel @Inject constructor(
    @Owner private val appVersionInteractor: AppVersionInteractor
) : BottomNavigationViewModel() {

    /**
     * Maps a selected menu item to its navigation action; any unlisted item gives 0, wrapped in a
     * Single like the others.
     */
    override fun navigationItemSelected(itemId: Int): Single<Int> {
        val id = when (itemId) {
            R.id.ownerQrFragment -> R.id.ownerQrAction
            R.id.ownerClientsFragment -> R.id.ownerClientsAction
            R.id.ownerBranchesFragment -> R.id.ownerBranchesAction
            R.id.ownerSettingsFragment -> R.id.ownerSettingsAction
            else -> 0
        }

        return Single.just(id)
    }

    /**
     * Passes a fixed version code to the interactor; the activity treats a result with non-empty
     * text as a demand to update.
     */
    fun checkMinAppVersion(): Single<AppVersionEntity> =
        appVersionInteractor.isAppVersionCodeValid(17)

    fun openStoreToUpdate() {
        appVersionInteractor.openPlayMarketToUpdate()
    }

}
