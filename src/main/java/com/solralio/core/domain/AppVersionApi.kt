/*
 * Declares a source that emits the required app version data once.
 */
package com.solralio.core.domain

import com.solralio.core.entity.AppVersionEntity

import io.reactivex.Single

interface AppVersionApi {

    fun getRequiredAppVersionData(): Single<AppVersionEntity>

}
