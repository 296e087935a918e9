/*
 * Declares the Retrofit endpoints for client posts, likes and comments, each returning an RxJava
 * type that ClientPostsApiClientImpl maps to domain entities. Paged endpoints take the page size
 * in the pagination query and the page number in the page query.
 */
package com.solralio.data.network.clients.client.posts

import com.solralio.data.network.request.CreateCommentRequest
import com.solralio.data.network.response.CommentResponse
import com.solralio.data.network.response.CreateCommentResultResponse
import com.solralio.data.network.response.PaginationResponse
import com.solralio.data.network.response.PostResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ClientPostsService {

    /**
     * The location id fills the path. Callers must pass count before page to match the
     * pagination-then-page order here.
     */
    @GET("client/locations/{location_id}/posts")
    fun postsForLocation(@Path("location_id") locationId: String,
                         @Query("pagination") count: Int,
                         @Query("page") page: Int): Single<PaginationResponse<List<PostResponse>>>

    @GET("client/posts/{post_id}")
    fun postsById(@Path("post_id") postId: String): Single<PostResponse>

    @GET("client/news")
    fun posts(@Query("pagination") count: Int,
              @Query("page") page: Int): Single<PaginationResponse<List<PostResponse>>>

    /**
     * Like and unlike share one path and differ only in POST versus DELETE. Both reply with a
     * PostResponse.
     */
    @POST("client/like/{post_id}")
    fun likePost(@Path("post_id") postId: String): Single<PostResponse>

    @DELETE("client/like/{post_id}")
    fun dislikePost(@Path("post_id") postId: String): Single<PostResponse>

    /**
     * Unlike the other list endpoints, this one replies with a bare list rather than a
     * PaginationResponse. A null count or page drops that query parameter from the request.
     */
    @GET("client/post/comments")
    fun getComments(@Query("post_id") postId: String,
                    @Query("pagination") count: Int?,
                    @Query("page") page: Int?): Single<List<CommentResponse>>

    @POST("client/post/comments")
    fun createComment(@Body request: CreateCommentRequest): Single<CreateCommentResultResponse>

    /**
     * As a Completable, this endpoint ignores any response body, so callers learn only whether the
     * call succeeded or failed.
     */
    @DELETE("client/comments/{comment_id}")
    fun deleteComment(@Path("comment_id") commentId: String): Completable

}
