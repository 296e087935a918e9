/*
 * Adapts the notifications Retrofit service to the domain client. Paged notification responses are
 * mapped into domain entities, and the pagination data is kept. The unviewed count passes through
 * unchanged.
 */
package com.solralio.data.network.clients.notifications

import com.solralio.core.domain.notifications.NotificationsApiClient
import com.solralio.core.entity.NotificationEntity
import com.solralio.core.tools.PaginationData
import com.solralio.data.network.mappers.NotificationEntityMapper
import com.solralio.data.network.mappers.PaginationDataMapper
import com.solralio.data.network.response.NotificationResponse
import io.reactivex.Single
import javax.inject.Inject

class NotificationsApiClientImpl @Inject constructor(
    private val service: NotificationsApiService,
    private val notificationEntityMapper: NotificationEntityMapper
) : NotificationsApiClient {

    /**
     * Built once per instance. A null list in a page's data becomes an empty list before the
     * entity mapper runs, so an empty page maps to an empty list instead of failing.
     */
    private val paginationDataMapper =
        PaginationDataMapper<List<NotificationResponse>, List<NotificationEntity>> {
            notificationEntityMapper.mapList(it ?: emptyList())
        }

    override fun getNotifications(
        page: Int,
        count: Int
    ): Single<PaginationData<List<NotificationEntity>>> {
        return service.getNotifications(page, count).map { paginationDataMapper.map(it) }
    }

    override fun getUnviewedCount(): Single<Int> {
        return service.getUnviewedCount()
    }
}
