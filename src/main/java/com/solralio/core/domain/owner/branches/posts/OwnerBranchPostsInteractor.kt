/*
 * Declares how a branch's posts are managed, on top of PostsInteractor. Writes and one-shot reads
 * return Completable or Single, and photo lists and change signals arrive as Observable streams.
 * addPhoto and removePhoto report only completion, so callers can see the resulting photo list
 * only through observePhotos.
 */
package com.solralio.core.domain.owner.branches.posts

import com.solralio.core.domain.common.posts.PostsInteractor
import com.solralio.core.entity.GalleryEntity
import com.solralio.core.entity.PostEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

interface OwnerBranchPostsInteractor : PostsInteractor {
    /**
     * postId and description are both nullable, and the call reports only success or error, not
     * the stored post.
     */
    fun createOrUpdatePost(branchId: String, postId: String?, description: CharSequence?): Completable
    fun addPhoto(file: File): Completable
    fun removePhoto(entity: GalleryEntity): Completable

    fun deletePost(postId: String): Completable
    fun getPostAndEmitPhotos(postId: String): Single<PostEntity>
    fun observePhotos(): Observable<List<GalleryEntity>>
    fun observePostsWasChanged(): Observable<Unit>
    fun observePostDeleted(postId: String): Observable<Unit>
}
