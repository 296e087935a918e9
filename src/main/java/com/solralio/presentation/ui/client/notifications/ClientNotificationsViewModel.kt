/*
 * Shows the client's notifications as a paged list. firstLoad builds a PagedList over the inner
 * PageKeyedDataSource, and each page that the data source needs is fetched from the interactor by
 * page number. Loading, results and errors go through notificationsStatesBatch. After each
 * successful page, the unviewed count is fetched again and posted to unVieWedCountLive. Every
 * subscription is added to clearDisposable from the base class, and a retry throws away the
 * current list and builds a new one from page 1.
 */
package com.solralio.presentation.ui.client.notifications

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.solralio.core.Const
import com.solralio.core.di.Client
import com.solralio.core.domain.notifications.NotificationsInteractor
import com.solralio.core.entity.NotificationEntity
import com.solralio.core.system.AppExecutors
import com.solralio.core.tools.PaginationData
import com.solralio.presentation.base.BaseViewModel
import com.solralio.presentation.misc.live.StatesBatch
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ClientNotificationsViewModel @Inject constructor(
        @Client private val notificationsInteractor: NotificationsInteractor,
        private val appExecutors: AppExecutors
) : BaseViewModel() {

    /**
     * Gets a new unviewed count after every successful page load, so it updates as the user
     * scrolls.
     */
    val unVieWedCountLive: MutableLiveData<Int> = MutableLiveData()

    val notificationsStatesBatch: StatesBatch<PagedList<NotificationEntity>> = StatesBatch()

    init {
        firstLoad()
    }

    private fun firstLoad() {
        // Each page holds DEFAULT_PAGE_SIZE items, and with a prefetch distance of 3 the next page
        // is requested once the user is within 3 items of the loaded end. With placeholders off,
        // the list grows only as pages arrive.
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(Const.Pagination.DEFAULT_PAGE_SIZE)
                .setInitialLoadSizeHint(Const.Pagination.DEFAULT_PAGE_SIZE)
                .setPrefetchDistance(3)
                .build()
        // Pages are fetched on the fetch executor, and PagedList callbacks are delivered on the
        // main executor.
        notificationsStatesBatch.postValue(
                PagedList.Builder(NotificationsDataSource(), config)
                        .setFetchExecutor(appExecutors.fetchExecutor)
                        .setNotifyExecutor(appExecutors.mainExecutor)
                        .build(),
                false
        )
    }

    /**
     * The payload is ignored, so any retry rebuilds the whole list from page 1.
     */
    override fun sendRetryEvent(payload: Any) {
        firstLoad()
    }

    private inner class NotificationsDataSource : PageKeyedDataSource<Int, NotificationEntity>() {

        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, NotificationEntity>) {
            // Always starts at page 1 and ignores the requested key and size. A null previous or
            // next key tells the paging library that there is nothing more to load in that
            // direction.
            load(1) { paginationData ->
                callback.onResult(paginationData.items, paginationData.previousPage.data, paginationData.nextPage.data)
            }
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, NotificationEntity>) {
            load(params.key) { paginationData ->
                callback.onResult(paginationData.items, paginationData.nextPage.data)
            }
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, NotificationEntity>) {
            load(params.key) { paginationData ->
                callback.onResult(paginationData.items, paginationData.previousPage.data)
            }
        }

        private fun load(page: Int, onResult: (paginationData: PaginationData<List<NotificationEntity>>) -> Unit) {
            notificationsInteractor.getNotifications(page, Const.Pagination.DEFAULT_PAGE_SIZE)
                    .doOnSubscribe { notificationsStatesBatch.postLoading(true) }
                    .subscribe({ paginationData ->
                        notificationsStatesBatch.postLoading(false)
                        onResult.invoke(paginationData)
                        observeUnviewedCount().subscribeOn(Schedulers.io()).subscribe { count ->
                            unVieWedCountLive.postValue(count)
                        }.addTo(clearDisposable)
                    }, { t ->
                        notificationsStatesBatch.postError(t)
                    }).addTo(clearDisposable)
        }
    }

    fun observeUnviewedCount(): Single<Int> {
        return notificationsInteractor.getUnviewedCount()

    }
}
