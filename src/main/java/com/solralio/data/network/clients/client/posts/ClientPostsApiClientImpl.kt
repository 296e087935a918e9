/*
 * Adapts the client posts HTTP service to the PostsApiClient contract by turning Retrofit response
 * models into domain entities through injected mappers. Each method calls one ClientPostsService
 * endpoint and maps the reply inside the same Single, so mapping runs only after a successful
 * response. Paged results go through two lazily built PaginationDataMapper instances that wrap the
 * post and comment mappers. getPosts alone recovers from an error, and deleteComment builds its
 * result locally once the server confirms the deletion.
 */
package com.solralio.data.network.clients.client.posts

import com.solralio.core.domain.common.comments.CommentsResources
import com.solralio.core.domain.common.posts.PostsApiClient
import com.solralio.core.entity.CommentEntity
import com.solralio.core.entity.PostEntity
import com.solralio.core.exceptions.ApiException
import com.solralio.core.tools.Logger
import com.solralio.core.tools.Optional
import com.solralio.core.tools.PaginationData
import com.solralio.data.network.mappers.CommentEntityMapper
import com.solralio.data.network.mappers.CommentWithChildrenEntityMapper
import com.solralio.data.network.mappers.PaginationDataMapper
import com.solralio.data.network.mappers.PostEntityMapper
import com.solralio.data.network.request.CreateCommentRequest
import com.solralio.data.network.response.CommentResponse
import com.solralio.data.network.response.PaginationResponse
import com.solralio.data.network.response.PostResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.io.File
import javax.inject.Inject
import retrofit2.HttpException

class ClientPostsApiClientImpl @Inject constructor(
        private val postsService: ClientPostsService,
        private val postEntityMapper: PostEntityMapper,
        private val commentEntityMapper: CommentEntityMapper,
        private val commentWithChildrenEntityMapper: CommentWithChildrenEntityMapper,
        private val commentsResources: CommentsResources
) : PostsApiClient {

    /**
     * Built on first use. A null page body maps to an empty list instead of failing, so a page
     * without data still yields a PaginationData.
     */
    private val paginationPostsMapper: PaginationDataMapper<List<PostResponse>, List<PostEntity>> by lazy {
        PaginationDataMapper<List<PostResponse>, List<PostEntity>>({ list: List<PostResponse>? ->
            list?.let { postEntityMapper.mapList(it) } ?: emptyList()
        })
    }

    /**
     * Maps the whole page with commentWithChildrenEntityMapper, unlike createComment, which maps a
     * single comment with commentEntityMapper. A null list again becomes empty.
     */
    private val paginationCommentsMapper: PaginationDataMapper<List<CommentResponse>, List<CommentEntity>> by lazy {
        PaginationDataMapper<List<CommentResponse>, List<CommentEntity>>({ list: List<CommentResponse>? ->
            list?.let { commentWithChildrenEntityMapper.map(it, Unit) } ?: emptyList()
        })
    }

    override fun getPostsForBranch(branchId: String, page: Int, count: Int): Single<PaginationData<List<PostEntity>>> {
        // branchId fills the location path segment, and count is passed before page to match the
        // service signature's argument order.
        return postsService.postsForLocation(branchId, count, page).map { paginationPostsMapper.map(it, Unit) }
    }

    override fun getPostById(postId: String): Single<PostEntity> {
        return postsService.postsById(postId).map { postEntityMapper.map(it, Unit) }
    }

    override fun getPosts(page: Int, count: Int): Single<PaginationData<List<PostEntity>>> {
        // Only an ApiException whose cause is an HTTP 404 becomes a success. For example, a 404 on
        // the news feed emits a PaginationResponse whose data is an empty list, and the mapper
        // turns that into an empty page.
        return postsService.posts(count, page).onErrorResumeNext(Function<Throwable, SingleSource<out PaginationResponse<List<PostResponse>>>> {
            if (it is ApiException) {
                val cause = it.cause
                if (cause is HttpException && cause.code() == 404) {
                    Logger.w(it)
                    return@Function Single.just(PaginationResponse<List<PostResponse>>(data = emptyList()) /* return empty response*/)
                }
            }
            // Reached for every other error, including other HTTP codes, so the caller still
            // receives it unchanged.
            Single.error(it)
        }).map { paginationPostsMapper.map(it, Unit) }
    }

    override fun likePost(postId: String): Single<PostEntity> {
        return postsService.likePost(postId).map { postEntityMapper.map(it) }
    }

    override fun dislikePost(postId: String): Single<PostEntity> {
        return postsService.dislikePost(postId).map { postEntityMapper.map(it) }
    }

    override fun createPost(branchId: String, text: String, pictures: List<File>): Single<PostEntity> {
        return Single.error<PostEntity>(NotImplementedError())
    }

    override fun updatePost(postId: String, text: String, pictures: List<File>, removedPictures: List<String>): Single<PostEntity> {
        return Single.error<PostEntity>(NotImplementedError())
    }

    override fun deletePost(postId: String): Completable {
        return Completable.error(NotImplementedError())
    }

    override fun getComments(targetId: String, page: Optional<Int>, count: Optional<Int>): Single<PaginationData<List<CommentEntity>>> {
        // The service replies with a plain list, so it is wrapped in a PaginationResponse that
        // carries only data before mapping. Null is sent for both count and page, so Retrofit
        // leaves both query parameters out of the request.
        return postsService.getComments(targetId, null, null)
                .map {
                    paginationCommentsMapper.map(PaginationResponse<List<CommentResponse>>(data = it), Unit)
                }
    }

    override fun createComment(targetId: String, parentId: Optional<String>, text: String, mentionIds: List<String>, mentionOwnerIds: List<String>): Single<CommentEntity> {
        // The result holds the comment in its comment field. If that field is null, the !! throws
        // inside map, and the Single fails with a NullPointerException instead of emitting.
        return postsService.createComment(CreateCommentRequest(targetId, parentId.data, text, mentionIds, mentionOwnerIds))
                .map { commentEntityMapper.map(it.comment!!, Unit) }
    }

    /**
     * The delete call returns no body, so the emitted entity is the caller's comment copied with
     * its text replaced by the removed-comment text. fromCallable defers building that copy until
     * the delete completes, and a failed delete skips it. A missing profile or full name passes an
     * empty string to the resources.
     */
    override fun deleteComment(comment: CommentEntity): Single<CommentEntity> {
        //TODO: проверить на уровне полученной ошибки
        return postsService
                .deleteComment(comment.id)
                .andThen(Single.fromCallable{ comment.copy(
                        text = commentsResources.getRemovedCommentText(comment.profile?.fullName ?: "").toString())
                })
    }

}
