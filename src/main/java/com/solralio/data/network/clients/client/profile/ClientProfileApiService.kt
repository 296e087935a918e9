/*
 * Declares the Retrofit endpoints for the signed-in client's profile, all returning RxJava types.
 * Calls that return ClientResponse send back the resulting profile, while photo deletion, account
 * removal and password reset only signal completion or failure.
 */
package com.solralio.data.network.clients.client.profile

import com.solralio.data.network.request.ClientBindSocialNetworkRequest
import com.solralio.data.network.response.ClientResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

interface ClientProfileApiService {

    @GET("client/self")
    fun self(): Single<ClientResponse>

    /**
     * The fields go as query parameters of a PUT rather than in a body, and a null argument drops
     * its parameter.
     */
    @PUT("client/update")
    fun update(
            @Query("name") userName: String?,
            @Query("email") email: String?,
            @Query("instagram_url") instagramNickname: String?
    ): Single<ClientResponse>

    @Multipart
    @POST("client/photo")
    fun uploadPhoto(@Part picture: MultipartBody.Part): Single<ClientResponse>

    @DELETE("client/photo")
    fun deletePhoto(): Completable

    @DELETE("client/delete")
    fun removeAccount(): Completable

    @GET("client/reset-pass-in-app")
    fun changePassword(): Completable

    @POST("client/bind")
    fun bindSocialNetwork(
            @Body request: ClientBindSocialNetworkRequest
    ): Single<ClientResponse>

    @POST("client/unbind")
    fun unbindSocialNetwork(
            @Body request: ClientBindSocialNetworkRequest
    ): Single<ClientResponse>
}
