/*
 * Declares the Retrofit endpoints for a single branch: reading its details and creating or
 * deleting the caller's subscription to it.
 */
package com.solralio.data.network.clients.client.branch

import com.solralio.data.network.request.BranchSubscriptionRequest
import com.solralio.data.network.response.CompanyBranchDetailResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ClientBranchService {

    @GET("client/locations/{location_id}")
    fun getLocationById(@Path("location_id") locationId: String): Single<CompanyBranchDetailResponse>

    @POST("client/subscriptions")
    fun storeSubscription(@Body request: BranchSubscriptionRequest): Completable

    /**
     * The branch id goes in the query string here, while the POST sends it in a request body.
     */
    @DELETE("client/subscriptions")
    fun deleteSubscription(@Query("location_id") locationId: String): Completable
}
