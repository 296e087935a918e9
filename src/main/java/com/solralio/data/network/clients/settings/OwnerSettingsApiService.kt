/*
 * Mirrors the client settings calls under owner paths: form-encoded POSTs for the push token,
 * whose type defaults to android, and for the language.
 */
package com.solralio.data.network.clients.settings

import io.reactivex.Completable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OwnerSettingsApiService {

    @FormUrlEncoded
    @POST("owner/token")
    fun updatePushToken(@Field("token") token: String, @Field("type") type: String = "android"): Completable

    @FormUrlEncoded
    @POST("owner/language")
    fun updateLanguage(@Field("language") language: String): Completable

}
