/*
 * Extends the shared posts interactor for clients, choosing between the general feed and a branch
 * feed and toggling likes. After each like or dislike succeeds, the updated post is published
 * through the post update pipelines so other observers can refresh.
 */
package com.solralio.domain.interactor.client.posts

import com.solralio.core.di.Client
import com.solralio.core.domain.client.posts.ClientPostsInteractor
import com.solralio.core.domain.common.posts.PostsApiClient
import com.solralio.core.entity.PostEntity
import com.solralio.core.pipelines.PostUpdatesEventPipelines
import com.solralio.core.tools.PaginationData
import com.solralio.domain.interactor.common.posts.PostsInteractorImpl
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ClientPostsInteractorImpl @Inject constructor(
    @Client private val postsApiClient: PostsApiClient,
    private val postUpdatesEventPipelines: PostUpdatesEventPipelines
) : PostsInteractorImpl(
    postsApiClient,
    postUpdatesEventPipelines
), ClientPostsInteractor {

    override fun getPosts(branchId: String?, page: Int, count: Int): Single<PaginationData<List<PostEntity>>> {
        // defer postpones the choice until subscription, so branchId is checked each time the
        // Single is subscribed.
        return Single.defer {
            // Both null and an empty string fall back to the general feed; any other value, such
            // as a branch id, uses getPostsForBranch.
            if (branchId.isNullOrEmpty()) {
                postsApiClient.getPosts(page, count)
            } else {
                getPostsForBranch(branchId, page, count)
            }
        }
    }

    override fun likeOrDislike(postEntity: PostEntity): Single<PostEntity> {
        return Single.defer {
            // The current liked flag picks the opposite action, so a liked post sends dislikePost
            // and an unliked one sends likePost.
            if (postEntity.liked) {
                postsApiClient.dislikePost(postEntity.id)
            } else {
                postsApiClient.likePost(postEntity.id)
            }
        }
            .doOnSuccess { postUpdatesEventPipelines.sendEvent(it) }
            .subscribeOn(Schedulers.io())
    }

}
