/*
 * Checks the running app's version code against the required version fetched from the API, and
 * opens the store listing so the user can update. A check returns an empty entity when no update
 * is needed and the fetched requirement otherwise.
 */
package com.solralio.domain.interactor.client.appversion

import com.solralio.core.domain.AppVersionApi
import com.solralio.core.domain.AppVersionInteractor
import com.solralio.core.entity.AppVersionEntity
import com.solralio.core.system.IntentActions

import io.reactivex.Single

import javax.inject.Inject

class ClientAppVersionInteractorImpl @Inject constructor(
    private val appVersionApi: AppVersionApi,
    private val intentActions: IntentActions,
) : AppVersionInteractor {

    override fun isAppVersionCodeValid(appVersionCode: Int): Single<AppVersionEntity> {
        return appVersionApi.getRequiredAppVersionData()
            .map {
                // Example: a code of 40 against a required 42 emits the fetched entity. A code of
                // 42 or higher emits the empty one.
                if (appVersionCode >= it.clientAppVersionCode) {
                    return@map AppVersionEntity.empty()
                } else {
                    return@map it
                }
            }
            .onErrorResumeNext {
                Single.just(AppVersionEntity.empty())
            }
    }

    override fun openPlayMarketToUpdate() {
        // blockingGet holds the caller until openUrl's Single finishes, and rethrows its error.
        intentActions.openUrl("https://play.google.com/store/apps/details?id=com.smap.client").blockingGet()
    }
}
