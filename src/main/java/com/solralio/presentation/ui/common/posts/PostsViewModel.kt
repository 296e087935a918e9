/*
 * Supplies a paged stream of posts for one branch, delivered on the Android main thread.
 * Subclasses provide getPosts. The inner PostsDataState builds PagedLists over a page-keyed data
 * source, which calls getPosts with the current branchId and maps the entities to PostUi. A new
 * branchId, refreshPosts or a retry event each call execute on that state.
 */
package com.solralio.presentation.ui.common.posts

import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.solralio.core.Const
import com.solralio.core.entity.PostEntity
import com.solralio.core.states.UiState
import com.solralio.core.system.AppExecutors
import com.solralio.core.tools.Logger
import com.solralio.core.tools.PaginationData
import com.solralio.presentation.base.BaseViewModel
import com.solralio.presentation.dto.PostUi
import com.solralio.presentation.misc.PageKeyedDataUiStateSubject
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

abstract class PostsViewModel(private val appExecutors: AppExecutors) : BaseViewModel(), PostsViewModelDelegate {

    /**
     * Only a changed value runs execute, so setting "42" twice runs it once.
     */
    override var branchId: String = ""
        set(value) {
            if (value != field) {
                field = value
                postsDataState.execute()
            }
        }

    protected val postsDataState = PostsDataState()

    init {
        // Both subscriptions are disposed, along with the view model's other ones, through
        // clearDisposable.
        postsDataState.addTo(clearDisposable)
        retryPublisher.subscribe { postsDataState.execute() }.addTo(clearDisposable)
    }

    abstract fun getPosts(branchId: String, page: Int, count: Int): Single<PaginationData<List<PostEntity>>>

    fun refreshPosts() {
        postsDataState.execute()
    }

    override fun observePosts(): Observable<UiState<PagedList<PostUi>>> =
            postsDataState.observer(AndroidSchedulers.mainThread())

    inner class PostsDataState : PageKeyedDataUiStateSubject<String?, PostUi>() {

        override fun createPagedList(payload: String?): PagedList<PostUi> {
            // The initial load and later pages both use DEFAULT_PAGE_SIZE, with no placeholders.
            // Loading the next page starts when the list is within 3 items of its loaded edge.
            val config = PagedList.Config.Builder()
                    .setEnablePlaceholders(false)
                    .setPageSize(Const.Pagination.DEFAULT_PAGE_SIZE)
                    .setInitialLoadSizeHint(Const.Pagination.DEFAULT_PAGE_SIZE)
                    .setPrefetchDistance(3)
                    .build()

            // Fetches run on the fetch executor, and results reach the list on the main executor.
            return PagedList.Builder(dataSource, config)
                    .setFetchExecutor(appExecutors.fetchExecutor)
                    .setNotifyExecutor(appExecutors.mainExecutor)
                    .build()
        }

        // Built once, on first use, and shared by every PagedList this state creates.
        private val dataSource: PageKeyedDataSource<Int, PostUi> by lazy {
            object : PageKeyedDataSource<Int, PostUi>() {

                /**
                 * Always starts at DEFAULT_FIRST_PAGE and ignores params. The returned previous
                 * and next keys tell the library what loadBefore and loadAfter may request, and a
                 * null key stops paging in that direction.
                 */
                override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, PostUi>) {
                    getPostsRequest(Const.Pagination.DEFAULT_FIRST_PAGE).subscribeOnSuccess(appExecutors) {
                        Logger.d("loadInitial ${it.items.size} : $it")
                        callback.onResult(it.items,
                                it.previousPage.data,
                                it.nextPage.data
                        )
                    }
                }

                /**
                 * params.key is the next key from the prior load, and the new nextPage key
                 * continues the chain.
                 */
                override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PostUi>) {
                    getPostsRequest(params.key).subscribeOnSuccess(appExecutors) {
                        Logger.d("loadAfter ${it.items.size} : $it")
                        callback.onResult(it.items, it.nextPage.data)
                    }
                }

                override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PostUi>) {
                    getPostsRequest(params.key).subscribeOnSuccess(appExecutors) {
                        Logger.d("loadBefore ${it.items.size} : $it")
                        callback.onResult(it.items, it.previousPage.data)
                    }
                }

                /**
                 * Maps the items with PostUi.MAPPER but keeps the page numbers, so the callbacks
                 * read their keys from the mapped result.
                 */
                private fun getPostsRequest(page: Int): Single<PaginationData<List<PostUi>>> =
                        getPosts(branchId, page, Const.Pagination.DEFAULT_PAGE_SIZE).map {
                            PaginationData(
                                    PostUi.MAPPER.mapList(it.items),
                                    it.currentPage,
                                    it.nextPage,
                                    it.previousPage
                            )
                        }
            }
        }
    }
}
