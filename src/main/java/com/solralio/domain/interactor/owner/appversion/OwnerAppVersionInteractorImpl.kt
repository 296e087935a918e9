/*
 * Decides whether the owner app must update by comparing the installed version code with the
 * server's required one, and opens a fixed store link on request.
 */
package com.solralio.domain.interactor.owner.appversion

import com.solralio.core.domain.AppVersionApi
import com.solralio.core.domain.AppVersionInteractor
import com.solralio.core.entity.AppVersionEntity
import com.solralio.core.system.IntentActions

import io.reactivex.Single

import javax.inject.Inject

class OwnerAppVersionInteractorImpl @Inject constructor(
        private val appVersionApi: AppVersionApi,
        private val intentActions: IntentActions
) : AppVersionInteractor {

    override fun isAppVersionCodeValid(appVersionCode: Int): Single<AppVersionEntity> {
        return appVersionApi.getRequiredAppVersionData()
                .map {
                    // Equal or newer codes yield empty(). For example, installed 12 against
                    // required 12 gives empty, while installed 11 returns the server entity.
                    if (appVersionCode >= it.onwerAppVersionCode) {
                        AppVersionEntity.empty()
                    } else {
                        it
                    }
                }
                .onErrorResumeNext { Single.just(AppVersionEntity.empty()) }
    }

    override fun openPlayMarketToUpdate() {
        val url = "https://play.google.com/store/apps/details?id=com.smap.owner"
        // blockingGet blocks the calling thread until the open action finishes.
        intentActions.openUrl(url).blockingGet()
    }
}
