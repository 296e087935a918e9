/*
 * Checks an app version code against required version data and opens the store page so the user
 * can update.
 */
package com.solralio.core.domain

import com.solralio.core.entity.AppVersionEntity

import io.reactivex.Single

interface AppVersionInteractor {

    fun isAppVersionCodeValid(appVersionCode: Int): Single<AppVersionEntity>

    fun openPlayMarketToUpdate()

}
