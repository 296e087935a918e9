/*
 * Declares the Retrofit endpoints the owner offer client calls: categories, single offers, create,
 * update and delete, writing an offer off for a client, branch offer listings, and listing,
 * creating and deleting comments. Paths resolve against the Retrofit base URL, and each call runs
 * when its Rx type is subscribed.
 */
package com.solralio.data.network.clients.owner

import com.solralio.data.network.request.CreateOfferCommentRequest
import com.solralio.data.network.request.OfferCreateRequest
import com.solralio.data.network.request.OfferWriteOfForUserRequest
import com.solralio.data.network.response.CategoryResponse
import com.solralio.data.network.response.CommentResponse
import com.solralio.data.network.response.CreateCommentResultResponse
import com.solralio.data.network.response.OfferBatchResponse
import com.solralio.data.network.response.OfferResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OwnerOfferApiService {

    @GET("owner/offer_categories")
    fun getOfferCategories(): Single<List<CategoryResponse>>

    @GET("owner/offers/{offer_id}")
    fun getOfferById(@Path("offer_id") offerId: String): Single<OfferResponse>

    @POST("owner/offers")
    fun storeOffer(@Body request: OfferCreateRequest): Completable

    @DELETE("owner/offers/{offer_id}")
    fun deleteOffer(@Path("offer_id") offerId: String): Completable

    /**
     * Update reuses the create request body shape, with the target offer id carried in the path.
     */
    @PUT("owner/offers/{offer_id}")
    fun updateOffer(
        @Path("offer_id") offerId: String,
        @Body request: OfferCreateRequest
    ): Completable

    @POST("owner/smart-client-to-offer")
    fun clientToOfferWrittenOff(@Body request: OfferWriteOfForUserRequest): Single<Unit>

    /**
     * Null start_at or end_at values are left out of the query string by Retrofit, so either bound
     * can be open.
     */
    @GET("owner/locations/{branch_id}/offers")
    fun getBranchOffers(
        @Path("branch_id") branchId: String,
        @Query("start_at") startAt: String?,
        @Query("end_at") endAt: String?
    ): Single<OfferBatchResponse>

    /**
     * The count argument is sent under the query name pagination, and the response is a bare list
     * rather than a paginated envelope.
     */
    @GET("owner/offer/comments")
    fun getComments(
        @Query("offer_id") offerId: String,
        @Query("pagination") count: Int?,
        @Query("page") page: Int?
    ): Single<List<CommentResponse>>

    @POST("owner/offer/comments")
    fun createComment(
        @Body request: CreateOfferCommentRequest
    ): Single<CreateCommentResultResponse>

    @DELETE("owner/comments/{comment_id}")
    fun deleteComment(@Path("comment_id") commentId: String): Completable
}
