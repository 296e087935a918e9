/*
 * Network contract for notifications. It gives a paged list, requested by page number and page
 * size, and the count of unviewed notifications as a Single<Int>.
 */
package com.solralio.core.domain.notifications

import com.solralio.core.entity.NotificationEntity
import com.solralio.core.tools.PaginationData
import io.reactivex.Single

interface NotificationsApiClient {

    fun getNotifications(page: Int, count: Int): Single<PaginationData<List<NotificationEntity>>>

    fun getUnviewedCount(): Single<Int>

}
