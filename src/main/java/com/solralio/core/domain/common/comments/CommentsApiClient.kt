/*
 * Declares the remote comment calls: a paged fetch for a target, creation with an optional parent
 * and two lists of mention ids, and deletion.
 */
package com.solralio.core.domain.common.comments

import com.solralio.core.entity.CommentEntity
import com.solralio.core.tools.Optional
import com.solralio.core.tools.PaginationData

import io.reactivex.Single

interface CommentsApiClient {

    fun getComments(
        targetId: String,
        page: Optional<Int>,
        perPage: Optional<Int>
    ): Single<PaginationData<List<CommentEntity>>>

    fun createComment(
        targetId: String,
        parentId: Optional<String>,
        text: String,
        mentionsIds: List<String>,
        mentionsOwnerIds: List<String>
    ): Single<CommentEntity>

    /**
     * Returns a CommentEntity instead of just completing, so callers get an entity back after the
     * delete.
     */
    fun deleteComment(comment: CommentEntity): Single<CommentEntity>
}
