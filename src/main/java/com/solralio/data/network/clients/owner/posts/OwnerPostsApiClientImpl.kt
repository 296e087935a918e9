/*
 * Implements the post and comment API for an owner account by calling OwnerPostsService through
 * RxJava and turning network responses into domain entities with injected mappers. Reads call the
 * service and then map the result. Writes first build multipart parts inside Single.fromCallable,
 * then flatMap into the service call and map the returned data. Two pagination mappers are created
 * lazily on first use and then reused by every later call.
 */
package com.solralio.data.network.clients.owner.posts

import com.solralio.core.domain.common.comments.CommentsResources
import com.solralio.core.domain.common.posts.PostsApiClient
import com.solralio.core.entity.CommentEntity
import com.solralio.core.entity.PostEntity
import com.solralio.core.tools.Optional
import com.solralio.core.tools.PaginationData
import com.solralio.data.network.mappers.CommentEntityMapper
import com.solralio.data.network.mappers.CommentWithChildrenEntityMapper
import com.solralio.data.network.mappers.ImageFileToMultipartMapper
import com.solralio.data.network.mappers.PaginationDataMapper
import com.solralio.data.network.mappers.PostEntityMapper
import com.solralio.data.network.request.CreateCommentRequest
import com.solralio.data.network.response.CommentResponse
import com.solralio.data.network.response.PaginationResponse
import com.solralio.data.network.response.PostResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import javax.inject.Inject

class OwnerPostsApiClientImpl @Inject constructor(
        private val postsService: OwnerPostsService,
        private val postEntityMapper: PostEntityMapper,
        private val commentEntityMapper: CommentEntityMapper,
        private val commentWithChildrenEntityMapper: CommentWithChildrenEntityMapper,
        private val commentsResources: CommentsResources
) : PostsApiClient {

    /**
     * Wraps postEntityMapper so that a null list in a page response maps to an empty list instead
     * of null.
     */
    private val paginationPostsMapper by lazy {
        PaginationDataMapper<List<PostResponse>, List<PostEntity>> { response ->
            response?.let { postEntityMapper.mapList(it) }.orEmpty()
        }
    }

    /**
     * Maps each page's comment list with commentWithChildrenEntityMapper; a null list becomes an
     * empty one.
     */
    private val paginationCommentsMapper by lazy {
        PaginationDataMapper<List<CommentResponse>, List<CommentEntity>> { response ->
            response?.let { commentWithChildrenEntityMapper.map(it, Unit) }.orEmpty()
        }
    }

    /**
     * The branch id is sent as the service's locationId, and the page response goes through
     * paginationPostsMapper.
     */
    override fun getPostsForBranch(branchId: String, page: Int, count: Int): Single<PaginationData<List<PostEntity>>> {
        return postsService.postsForLocation(locationId = branchId, page = page, count = count).map { paginationPostsMapper.map(it, Unit) }
    }


    override fun getPostById(postId: String): Single<PostEntity> {
        return postsService.postsById(postId = postId).map { postEntityMapper.map(it, Unit) }
    }

    /**
     * Building the parts inside fromCallable delays the file mapping until subscription and turns
     * any exception into the Single's error instead of throwing at call time. For example, three
     * files become parts named gallery[0], gallery[1] and gallery[2]. The branch id and text are
     * sent as form request bodies.
     */
    override fun createPost(branchId: String, text: String, pictures: List<File>): Single<PostEntity> {
        return Single.fromCallable {
            pictures.mapIndexed { i, file ->
                ImageFileToMultipartMapper("gallery[$i]")
                        .map(file, Unit)
            }
        }.flatMap { picturesParts ->
            postsService.storePost(
                    locationId = RequestBody.create(MultipartBody.FORM, branchId),
                    text = RequestBody.create(MultipartBody.FORM, text),
                    pictures = picturesParts
            )
        }
                .map { postEntityMapper.map(it.data!!, Unit) }
    }

    /**
     * New pictures and removed ids are numbered from zero separately. For example, two new files
     * and one removed id give gallery[0], gallery[1] and destroyed_gallery_pic_ids[0].
     */
    override fun updatePost(postId: String, text: String, pictures: List<File>, removedPictures: List<String>): Single<PostEntity> {
        return Single.fromCallable {
            val picturesParts = pictures.mapIndexed { i, file ->
                ImageFileToMultipartMapper("gallery[$i]")
                        .map(file, Unit)
            }
            val removedParts = removedPictures.mapIndexed { i, id ->
                MultipartBody.Part.createFormData("destroyed_gallery_pic_ids[$i]", id)
            }

            // The pair carries both lists into flatMap, where destructuring splits them again.
            picturesParts to removedParts
        }.flatMap { (picturesParts, removedParts) ->
            postsService.updatePost(
                    postId = postId,
                    text = RequestBody.create(MultipartBody.FORM, text),
                    pictures = picturesParts,
                    removedPictures = removedParts
            )
        }
                .map { postEntityMapper.map(it.data!!, Unit) }
    }

    /**
     * Returned unchanged, so completion or error comes straight from the service.
     */
    override fun deletePost(postId: String): Completable {
        return postsService.deletePost(postId)
    }


    override fun getPosts(page: Int, count: Int): Single<PaginationData<List<PostEntity>>> {
        return Single.error(NotImplementedError())
    }

    override fun likePost(postId: String): Single<PostEntity> {
        return Single.error(NotImplementedError())
    }

    override fun dislikePost(postId: String): Single<PostEntity> {
        return Single.error(NotImplementedError())
    }

    override fun getComments(targetId: String, page: Optional<Int>, count: Optional<Int>): Single<PaginationData<List<CommentEntity>>> {
        return postsService.getComments(postId = targetId, count = null, page = null)
                .map {
                    // The service result is wrapped in a PaginationResponse with only data set, so
                    // the shared comments mapper can read it as one page.
                    paginationCommentsMapper.map(PaginationResponse(
                            data = it
                    ), Unit)
                }
    }

    /**
     * parentId.data is sent as the request's parentId. The response's comment field is mapped with
     * the plain commentEntityMapper, not the mapper for comments with children.
     */
    override fun createComment(targetId: String, parentId: Optional<String>, text: String, mentionIds: List<String>, mentionOwnerIds: List<String>): Single<CommentEntity> {
        return postsService.createComment(CreateCommentRequest(
                postId = targetId,
                parentId = parentId.data,
                mentionsIds = mentionIds,
                mentionsOwnerIds = mentionOwnerIds,
                text = text
        ))
                .map {
                    commentEntityMapper.map(it.comment!!, Unit)
                }
    }

    /**
     * Nothing is read from the server after deletion. Once the service completes, a copy of the
     * given comment is emitted with its text replaced by the removed-comment text. That text is
     * built from the author's full name, or from an empty string when the profile or name is null.
     * All other fields are kept as they were.
     */
    override fun deleteComment(comment: CommentEntity): Single<CommentEntity> {
        return postsService.deleteComment(comment.id)
                .andThen(Single.fromCallable {
                    comment.copy(
                            text = commentsResources.getRemovedCommentText(comment.profile?.fullName.orEmpty()).toString()
                    )
                })
    }
}
