/*
 * Sets the contract a comments screen drives. Callers set sourceId and branchId, then trigger
 * sendComment, deleteComment or loadMentions, and receive each outcome as a UiState on the
 * matching observe stream.
 */
package com.solralio.presentation.ui.common.comments

import com.solralio.core.entity.CommentEntity
import com.solralio.core.entity.ProfileEntity
import com.solralio.core.states.UiState
import com.solralio.presentation.base.BaseViewModelDelegate

import io.reactivex.Observable
import io.reactivex.Single

interface CommentsViewModelDelegate : BaseViewModelDelegate {

    /**
     * Used when sending to choose which profile list the tagged profiles are passed in.
     */
    var branchId: String
    /**
     * Identifies the comment thread; in CommentsViewModel a change reloads it.
     */
    var sourceId: String

    fun commentAvatar(sourceId: String): Single<String>

    fun observeComments(): Observable<UiState<List<CommentEntity>>>

    fun sendComment(text: CharSequence?)

    fun observeSendComment(): Observable<UiState<Unit>>

    fun deleteComment(comment: CommentEntity)

    fun observeDeleteComment(): Observable<UiState<Unit>>

    fun observeMentions(): Observable<UiState<List<ProfileEntity>>>

    fun loadMentions(query: CharSequence?)

}
