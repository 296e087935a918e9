/*
 * Declares the Retrofit endpoints for browsing branches: categories, filtered and paginated branch
 * lists, a short top list, stories, and three tracking POSTs. Query values passed as null are left
 * out of the URL, which the client relies on for optional filters.
 */
package com.solralio.data.network.clients.client.branches

import com.solralio.data.network.response.CategoryResponse
import com.solralio.data.network.response.CompanyBranchDetailResponse
import com.solralio.data.network.response.PaginationResponse
import com.solralio.data.network.response.StoryResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ClientBranchesService {

    @GET("client/location-categories")
    fun getBranchCategories(): Single<List<CategoryResponse>>

    /**
     * The page size travels in the pagination parameter, filled from the count argument.
     */
    @GET("client/locations")
    fun getLocations(
        @Query("category_id") categoryId: String?,
        @Query("with_offers") withOffers: Boolean,
        @Query("search_key") searchKey: String?,
        @Query("longitude") longitude: String?,
        @Query("latitude") latitude: String?,
        @Query("radius") radius: String?,
        @Query("open_now") isOpenNow: Boolean?,
        @Query("subscriptions") showSubscriptions: Boolean?,
        @Query("page") page: Int,
        @Query("pagination") count: Int
    ): Single<PaginationResponse<List<CompanyBranchDetailResponse>>>

    /**
     * Rows come back as plain string maps rather than a typed response.
     */
    @GET("client/locations/short-list")
    fun getTopLocationsShort(
        @Query("search_key") searchKey: String,
        @Query("longitude") longitude: String?,
        @Query("latitude") latitude: String?,
        @Query("radius") radius: String?,
        @Query("with_offers") withOffers: Boolean = true
    ): Single<PaginationResponse<List<Map<String, String>>>>

    /**
     * Kotlin callers that omit pagination get 6, and that value is still sent as a query
     * parameter.
     */
    @GET("client/stories")
    fun getStories(
        @Query("with_offers") withOffers: Boolean,
        @Query("longitude") longitude: String?,
        @Query("latitude") latitude: String?,
        @Query("radius") radius: String?,
        @Query("page") page: Int,
        @Query("pagination") pagination: Int = 6
    ): Single<PaginationResponse<List<StoryResponse>>>

    /**
     * Unlike the two POSTs below, which put the id in the path, this one sends it as a query
     * parameter.
     */
    @POST("client/saw-story")
    fun markStoryAsSeen(@Query("location_id") locationId: String): Completable

    @POST("client/locations/{location_id}/subscription-views")
    fun branchAdsClick(@Path("location_id") locationId: String): Completable

    @POST("client/locations/see/{id}")
    fun seeLocation(@Path("id") locationId: String): Completable
}
