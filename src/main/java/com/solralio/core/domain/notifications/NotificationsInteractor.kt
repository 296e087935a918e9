/*
 * Offers the same two operations as NotificationsApiClient at the domain level: the unviewed count
 * and notifications in pages, with the same PaginationData wrapping.
 */
package com.solralio.core.domain.notifications

import com.solralio.core.entity.NotificationEntity
import com.solralio.core.tools.PaginationData
import io.reactivex.Single

interface NotificationsInteractor {

    fun getUnviewedCount(): Single<Int>

    fun getNotifications(page: Int, count: Int): Single<PaginationData<List<NotificationEntity>>>

}
