/*
 * Declares the network operations on posts, and extends the comments client so one implementation
 * answers for both. Creating and editing take picture files, and most calls return the affected
 * post as a Single. Deletion only signals completion. Listing calls return pages wrapped in
 * PaginationData, with a branch-scoped variant and a general one.
 */
package com.solralio.core.domain.common.posts

import com.solralio.core.domain.common.comments.CommentsApiClient
import com.solralio.core.entity.PostEntity
import com.solralio.core.tools.PaginationData
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface PostsApiClient : CommentsApiClient {

    fun createPost(branchId: String, text: String, pictures: List<File>): Single<PostEntity>

    /**
     * New pictures arrive as files, while removedPictures are plain strings, so the pictures
     * already stored are named rather than re-sent.
     */
    fun updatePost(postId: String, text: String, pictures: List<File>, removedPictures: List<String>): Single<PostEntity>

    fun deletePost(postId: String): Completable

    fun getPostById(postId: String): Single<PostEntity>

    fun getPostsForBranch(branchId: String, page: Int, count: Int): Single<PaginationData<List<PostEntity>>>

    fun getPosts(page: Int, count: Int): Single<PaginationData<List<PostEntity>>>

    /**
     * Like and dislike return the post itself, so callers can refresh their copy from the
     * response.
     */
    fun likePost(postId: String): Single<PostEntity>

    fun dislikePost(postId: String): Single<PostEntity>

}
