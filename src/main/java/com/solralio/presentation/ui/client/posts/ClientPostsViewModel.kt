/*
 * Supplies the client's posts and the like toggle to the posts screen. Pages are fetched through
 * the interactor via the shared posts base, and the first load starts as soon as the view model is
 * created. A like request runs on the io scheduler, and its result, mapped back to a UI post, is
 * delivered on the main thread through observeLikeOrDislike.
 */
package com.solralio.presentation.ui.client.posts

import com.solralio.core.domain.client.posts.ClientPostsInteractor
import com.solralio.core.entity.PostEntity
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.core.system.AppExecutors
import com.solralio.core.tools.PaginationData
import com.solralio.presentation.dto.PostUi
import com.solralio.presentation.ui.common.posts.PostsViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ClientPostsViewModel @Inject constructor(
    private val postsInteractor: ClientPostsInteractor,
    appExecutors: AppExecutors
) : PostsViewModel(appExecutors) {

    private val likeOrDislikeState = LikeOrDislikeState()

    override fun getPosts(
        branchId: String,
        page: Int,
        count: Int
    ): Single<PaginationData<List<PostEntity>>> = postsInteractor.getPosts(branchId, page, count)

    /**
     * Adding the like state to clearDisposable ties its subscription's lifetime to the view
     * model's.
     */
    init {
        postsDataState.execute()
        clearDisposable.add(likeOrDislikeState)
    }

    fun observeLikeOrDislike(): Observable<UiState<PostUi>> =
        likeOrDislikeState.observer(AndroidSchedulers.mainThread())

    fun likeOrDislike(post: PostUi) {
        likeOrDislikeState.execute(post)
    }

    inner class LikeOrDislikeState : DataUiStateSubject<PostUi, PostUi>() {
        /**
         * defer holds back the reverse mapping and the interactor call until subscription, so they
         * run on the io scheduler. payload!! relies on likeOrDislike always passing a post.
         */
        override fun createData(payload: PostUi?): Disposable {
            return Single.defer {
                postsInteractor.likeOrDislike(
                    PostUi.MAPPER.reverseMap(
                        payload!!
                    )
                )
            }
                .map { PostUi.MAPPER.map(it, Unit) }
                .subscribeOn(Schedulers.io())
                .subscribe(this, false)
        }
    }
}
