/*
 * Reads client notifications. Each method forwards to the NotificationsApiClient qualified with
 * @Client and subscribes on the io scheduler, so the request runs off the calling thread.
 */
package com.solralio.domain.interactor.client.notifications

import com.solralio.core.di.Client
import com.solralio.core.domain.notifications.NotificationsApiClient
import com.solralio.core.domain.notifications.NotificationsInteractor
import com.solralio.core.entity.NotificationEntity
import com.solralio.core.tools.PaginationData

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ClientNotificationsInteractorImpl @Inject constructor(
    @Client private val notificationsApiClient: NotificationsApiClient
) : NotificationsInteractor {

    /**
     * page and count pass through unchanged. The result pairs the notification list with the
     * pagination data returned by the API.
     */
    override fun getNotifications(
        page: Int,
        count: Int
    ): Single<PaginationData<List<NotificationEntity>>> =
        notificationsApiClient.getNotifications(page, count).subscribeOn(Schedulers.io())

    /**
     * Emits the number of notifications not yet viewed, as reported by the API.
     */
    override fun getUnviewedCount(): Single<Int> =
        notificationsApiClient.getUnviewedCount().subscribeOn(Schedulers.io())
}
