/*
 * Declares comment logic that both ClientDetailsOfferInteractor and ClientOfferCommentsInteractor
 * inherit. It covers paged reads, either once as a Single or as an ongoing Observable, the avatar
 * for a source, sending, deleting and mention lookup. Page and perPage are passed wrapped in
 * Optional.
 */
package com.solralio.core.domain.common.comments

import com.solralio.core.entity.CommentEntity
import com.solralio.core.entity.ProfileEntity
import com.solralio.core.tools.Optional
import com.solralio.core.tools.PaginationData

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CommentsInteractor {

    fun get(
        sourceId: String,
        page: Optional<Int>,
        perPage: Optional<Int>
    ): Single<PaginationData<List<CommentEntity>>>

    fun getAndObserve(
        sourceId: String,
        page: Optional<Int>,
        perPage: Optional<Int>
    ): Observable<PaginationData<List<CommentEntity>>>

    fun getCommentAvatar(sourceId: String): Single<String>

    /**
     * The comment is a nullable CharSequence and the mentions are ProfileEntity lists.
     * CommentsApiClient.createComment instead takes a String and lists of ids.
     */
    fun send(
        sourceId: String,
        parentId: Optional<String>,
        comment: CharSequence?,
        mentionsIds: List<ProfileEntity>,
        mentionsOwnerIds: List<ProfileEntity>
    ): Completable

    fun delete(comment: CommentEntity): Completable

    /**
     * The query may be null.
     */
    fun getMentions(query: CharSequence?): Single<List<ProfileEntity>>
}
