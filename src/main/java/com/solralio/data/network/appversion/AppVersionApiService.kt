/*
 * Retrofit declaration that fetches app version data from a full URL passed on each call, since
 * @GET has no path of its own.
 */
package com.solralio.data.network.appversion

import com.solralio.data.network.response.AppVersionResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface AppVersionApiService {

    @GET
    fun getAppVersionRequiredData(@Url appVersionDataUrl: String): Single<AppVersionResponse>
}
