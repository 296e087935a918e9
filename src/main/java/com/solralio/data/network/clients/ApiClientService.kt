/*
 * Declares the Retrofit endpoints for the client side: rating, FAQ, branch subscriptions, offers,
 * comments, sign-in and timezone. Each method becomes one HTTP request against the Retrofit base
 * URL. Completable methods report only success or failure, while Single methods deliver the parsed
 * response body.
 */
package com.solralio.data.network.clients

import com.solralio.data.network.request.BranchSubscriptionRequest
import com.solralio.data.network.request.ClientAuthRequest
import com.solralio.data.network.request.CreateOfferCommentRequest
import com.solralio.data.network.request.ResetPasswordRequest
import com.solralio.data.network.response.ClientResponse
import com.solralio.data.network.response.CommentResponse
import com.solralio.data.network.response.CreateCommentResultResponse
import com.solralio.data.network.response.FaqResponse
import com.solralio.data.network.response.OfferBatchResponse
import com.solralio.data.network.response.OfferResponse
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiClientService {

    /**
     * Form-encoded, so offer_id and rating travel as key=value fields in the body rather than as
     * JSON.
     */
    @POST("client/rate")
    @FormUrlEncoded
    fun setRate(
        @Field("offer_id") offerId: String,
        @Field("rating") rating: Int
    ): Completable

    @GET("client/faq")
    fun getFaqList(): Single<List<FaqResponse>>

    @POST("client/subscriptions")
    fun storeOffer(@Body request: BranchSubscriptionRequest): Completable

    /**
     * The timezone goes in the query string of a GET request.
     */
    @GET("client/set-timezone")
    fun sendTimezoneAsClient(@Query("timezone") timeZone: String): Completable

    @GET("client/offers")
    fun getClientOffers(): Single<OfferBatchResponse>

    /**
     * Both ids are nullable, and Retrofit omits a query parameter whose value is null, so either
     * key can be sent alone.
     */
    @GET("client/offers/offer")
    fun getOffer(
        @Query("pivot_id") pivotId: String?,
        @Query("offer_id") offerId: String?
    ): Single<OfferResponse?>

    @POST("client/offer/comments")
    fun createComment(@Body request: CreateOfferCommentRequest): Single<CreateCommentResultResponse?>

    @DELETE("client/comments/{comment_id}")
    fun deleteComment(@Path("comment_id") commentId: String): Completable

    /**
     * Passing null for count or page leaves that paging parameter out of the request.
     */
    @GET("client/offer/comments")
    fun getComments(
        @Query("offer_id") offerId: String,
        @Query("pagination") count: Int?,
        @Query("page") page: Int?
    ): Single<List<CommentResponse>?>

    @POST("client/login")
    fun login(@Body request: ClientAuthRequest): Single<ClientResponse>

    @POST("client/register")
    fun registration(@Body request: ClientAuthRequest): Single<ClientResponse>

    @POST("client/password/email")
    fun resetPassword(
        @Body request: ResetPasswordRequest
    ): Completable

    @POST("client/logout")
    fun logout(): Completable

    /**
     * The body is a raw JsonObject, so the caller chooses the field names sent to the server.
     */
    @POST("client/login/google")
    fun loginWithGoogle(@Body json: JsonObject): Single<ClientResponse>

    @POST("client/register/google")
    fun registerWithGoogle(@Body json: JsonObject): Single<ClientResponse>

    /**
     * An overload of login on the same path that sends the social app name and token as query
     * parameters instead of a request body.
     */
    @POST("client/login")
    fun login(
        @Query("app") socialClient: String,
        @Query("social_token") socialToken: String
    ): Single<ClientResponse>
}
