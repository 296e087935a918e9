/*
 * Retrofit declarations for reading the client's notifications page by page and for fetching how
 * many are still unviewed.
 */
package com.solralio.data.network.clients.notifications

import com.solralio.data.network.response.NotificationResponse
import com.solralio.data.network.response.PaginationResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface NotificationsApiService {

    /**
     * The page size is sent under the query name pagination, not count.
     */
    @GET("client/notifications")
    fun getNotifications(
        @Query("page") page: Int,
        @Query("pagination") count: Int
    ): Single<PaginationResponse<List<NotificationResponse>>>

    @GET("client/notifications/unviewed-count")
    fun getUnviewedCount(): Single<Int>

}
