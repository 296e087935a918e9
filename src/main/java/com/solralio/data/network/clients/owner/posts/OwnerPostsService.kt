/*
 * Declares the owner-side Retrofit endpoints for post comments and posts, each returning an RxJava
 * Single or Completable, so no request is sent until it is subscribed. Comments are read and
 * created on owner/post/comments. Posts are fetched, deleted, created and updated under
 * owner/posts, and listed by location with paging. Creating and updating a post send multipart
 * bodies in which the pictures are optional.
 */
package com.solralio.data.network.clients.owner.posts

import com.solralio.data.network.request.CreateCommentRequest
import com.solralio.data.network.response.CommentResponse
import com.solralio.data.network.response.CreateCommentResultResponse
import com.solralio.data.network.response.PaginationResponse
import com.solralio.data.network.response.PostResponse
import com.solralio.data.network.response.UpdateResultResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface OwnerPostsService {

    /**
     * count and page are nullable, and Retrofit leaves a null query parameter out of the URL, so
     * passing nulls asks for the server's default paging.
     */
    @GET("owner/post/comments")
    fun getComments(
        @Query("post_id") postId: String,
        @Query("pagination") count: Int?,
        @Query("page") page: Int?
    ): Single<List<CommentResponse>>

    @POST("owner/post/comments")
    fun createComment(@Body request: CreateCommentRequest): Single<CreateCommentResultResponse>

    @DELETE("owner/comments/{comment_id}")
    fun deleteComment(@Path("comment_id") commentId: String): Completable

    @DELETE("owner/posts/{post_id}")
    fun deletePost(@Path("post_id") postId: String): Completable

    /**
     * The update uses a multipart POST, not PUT. pictures and removedPictures have no part name,
     * so each MultipartBody.Part must carry its own name, and a null list adds no parts.
     */
    @Multipart
    @POST("owner/posts/{post_id}")
    fun updatePost(
        @Path("post_id") postId: String,
        @Part("text") text: RequestBody,
        @Part pictures: List<MultipartBody.Part>? = null,
        @Part removedPictures: List<MultipartBody.Part>? = null
    ): Single<UpdateResultResponse<PostResponse>>

    @GET("owner/posts/{post_id}")
    fun postsById(@Path("post_id") postId: String): Single<PostResponse>

    /**
     * Unlike getComments, count and page are required here, and the list arrives wrapped in
     * PaginationResponse.
     */
    @GET("owner/locations/{location_id}/posts")
    fun postsForLocation(
        @Path("location_id") locationId: String,
        @Query("pagination") count: Int, @Query("page") page: Int
    ): Single<PaginationResponse<List<PostResponse>>>

    /**
     * location_id and text are RequestBody parts, so callers must build them as plain-text bodies
     * rather than passing strings.
     */
    @Multipart
    @POST("owner/posts")
    fun storePost(
        @Part("location_id") locationId: RequestBody,
        @Part("text") text: RequestBody,
        @Part pictures: List<MultipartBody.Part>? = null
    ): Single<UpdateResultResponse<PostResponse>>
}
