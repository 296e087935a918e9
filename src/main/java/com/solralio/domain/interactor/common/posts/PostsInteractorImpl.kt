package com.solralio.domain.interactor.common.posts

import com.solralio.core.domain.common.posts.PostsApiClient
import com.solralio.core.domain.common.posts.PostsInteractor
import com.solralio.core.entity.PostEntity
import com.solralio.core.pipelines.PostUpdatesEventPipelines
import com.solralio.core.tools.PaginationData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Common methods for working with Posts api
 */
abstract class PostsInteractorImpl(
        private val postsApiClient: PostsApiClient,
        private val postUpdatesEventPipelines: PostUpdatesEventPipelines
) : PostsInteractor {

    /**
     * Get post by id
     */
    override fun getPost(postId: String): Single<PostEntity> {
        return postsApiClient.getPostById(postId)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Get post by id with update observer
     *
     * Subscribe on post update changes with [PostUpdatesEventPipelines]
     */
    override fun getPostAndObserve(postId: String): Observable<PostEntity> {
        // The update pipeline is subscribed only after the fetch succeeds, so updates emitted
        // before then are missed. If the fetch fails, the stream ends with that error. The fetched
        // post is emitted first, and updates for other ids are dropped.
        return getPost(postId)
                .flatMapObservable { post ->
                    postUpdatesEventPipelines.observe()
                            .startWith(post)
                            .filter { it.id == post.id }
                }
    }

    /**
     * Get posts for branch
     *
     * @param branchId - Branch id
     * @param page - Page for pagination
     * @param count - Count of objects on page
     */
    protected fun getPostsForBranch(branchId: String, page: Int, count: Int): Single<PaginationData<List<PostEntity>>> {
        return postsApiClient.getPostsForBranch(branchId, page, count)
                .subscribeOn(Schedulers.io())
    }

}
