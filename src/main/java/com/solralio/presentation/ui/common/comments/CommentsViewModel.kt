/*
 * Backs a comment thread for one source: it loads and watches the comments, sends and deletes
 * comments, and looks up mention candidates. Each operation has its own state subject, and that
 * subject's observer stream is delivered on the Android main thread. Every createData picks its
 * interactor from userType at the moment it runs, so userType must be OWNER or CLIENT before any
 * execute. Changing sourceId to a new value reloads the comments. Both interactors are Lazy, so
 * only those actually picked through getCommentsInteractor are created.
 */
package com.solralio.presentation.ui.common.comments

import com.solralio.core.di.Client
import com.solralio.core.di.Owner
import com.solralio.core.domain.common.comments.CommentsInteractor
import com.solralio.core.entity.CommentEntity
import com.solralio.core.entity.ProfileEntity
import com.solralio.core.persistent.UserType
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.core.tools.Logger
import com.solralio.core.tools.Optional
import com.solralio.core.tools.toOptional
import com.solralio.presentation.base.BaseViewModel
import com.solralio.presentation.ui.common.profile.mentions.findProfilesMentions

import dagger.Lazy

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.properties.Delegates

open class CommentsViewModel @Inject constructor(
        @Client private val commentsClientInteractor: Lazy<CommentsInteractor>,
        @Owner private val commentsOwnerInteractor: Lazy<CommentsInteractor>
) : BaseViewModel(), CommentsViewModelDelegate {

    /**
     * One subject per operation, so sending, deleting and mention lookups each report on their own
     * stream, separate from the comment list.
     */
    private val commentsState = CommentsState()
    private val sendCommentState = SendCommentState()
    private val deleteCommentState = DeleteCommentState()
    private val mentionsState = MentionsState()

    /**
     * Read only when sending, where it is compared with the id of the first tagged profile.
     */
    override var branchId: String = ""

    var userType: UserType = UserType.UNKNOWN

    /**
     * The reload only fires on a real change; assigning the same id again does nothing. The
     * payload 1 is ignored by CommentsState.
     */
    override var sourceId: String by Delegates.observable("") { _, oldValue, newValue ->
        if (oldValue != newValue) {
            commentsState.execute(1)
        }
    }

    /**
     * The payload is ignored, and a retry simply reloads the comments for the current sourceId.
     */
    override fun sendRetryEvent(payload: Any) {
        commentsState.execute(1)
    }

    /**
     * UNKNOWN is the default, so any use before userType is set throws here.
     */
    private fun getCommentsInteractor() = when (userType) {
        UserType.OWNER -> commentsOwnerInteractor.get()
        UserType.CLIENT -> commentsClientInteractor.get()
        else -> throw NotImplementedError()
    }

    /**
     * Errors are logged and turned into an empty string, so this Single never fails and callers
     * get "" when there is no avatar.
     */
    override fun commentAvatar(sourceId:String): Single<String> = getCommentsInteractor()
            .getCommentAvatar(sourceId)
            .onErrorReturn { Logger.e("failed to get comment avatar", it); "" }

    override fun observeComments(): Observable<UiState<List<CommentEntity>>> =
            commentsState.observer(AndroidSchedulers.mainThread())

    override fun sendComment(text: CharSequence?) = sendCommentState.execute(text)

    override fun observeSendComment(): Observable<UiState<Unit>> =
            sendCommentState.observer(AndroidSchedulers.mainThread())

    override fun deleteComment(comment: CommentEntity) = deleteCommentState.execute(comment)

    override fun observeDeleteComment(): Observable<UiState<Unit>> =
            deleteCommentState.observer(AndroidSchedulers.mainThread())

    override fun observeMentions(): Observable<UiState<List<ProfileEntity>>> =
            mentionsState.observer(AndroidSchedulers.mainThread())

    override fun loadMentions(query: CharSequence?) = mentionsState.execute(query)

    internal inner class CommentsState : DataUiStateSubject<Int, List<CommentEntity>>() {

        // Reads sourceId when it runs rather than when it is scheduled, and keeps only the items
        // of each emitted result.
        override fun createData(payload: Int?): Disposable = getCommentsInteractor()
                .getAndObserve(sourceId, Optional.empty(), Optional.empty())
                .map { it.items }
                .subscribe(this, true)

    }

    internal inner class SendCommentState : DataUiStateSubject<CharSequence, Unit>() {

        override fun createData(payload: CharSequence?): Disposable = Completable
                .defer {
                    // This runs inside defer, so a null payload or a reply whose profile is null
                    // ends the Completable with an error instead of throwing at the caller.
                    val respondComment = CommentRespondSpan.getRespondComment(payload!!)

                    //tagged profiles come from the respond span first, otherwise from the mentions
                    var allTagsProfiles: List<ProfileEntity> = when {
                        respondComment != null -> listOf(respondComment.profile!!)
                        payload.findProfilesMentions().isNotEmpty() -> payload.findProfilesMentions()
                        else -> emptyList()
                    }

                    //reply goes to the parent thread if the responded comment has one
                    var parentId: String? = null
                    if (respondComment != null) {
                        // A reply to a reply stays in the top thread. A responded comment with
                        // parentId "p1" gives "p1", and one with parentId "" gives its own id.
                        parentId = if (respondComment.parentId?.isNotEmpty()!!) {
                            respondComment.parentId
                        } else {
                            respondComment.id
                        }
                    }

                    var respondProfile = emptyList<ProfileEntity>()
                    var otherProfile = emptyList<ProfileEntity>()
                    if (allTagsProfiles.isNotEmpty()) {
                        // Only the first tag decides where the whole list goes. With branchId "b1"
                        // and tags [b1, x], otherProfile is [b1, x] and respondProfile stays
                        // empty.
                        if (branchId != allTagsProfiles[0].id) {
                            respondProfile = allTagsProfiles
                        } else {
                            otherProfile = allTagsProfiles
                        }
                    }

                    // The Completable returned here is what defer subscribes to, so the span
                    // parsing above and the send both run on the IO scheduler.
                    getCommentsInteractor().send(sourceId, Optional.of(parentId), payload, respondProfile, otherProfile)

                }
                .subscribeOn(Schedulers.io())
                .subscribe(this, false)

    }

    private inner class DeleteCommentState : DataUiStateSubject<CommentEntity, Unit>() {

        override fun createData(payload: CommentEntity?): Disposable = getCommentsInteractor()
                .delete(payload!!)
                .subscribe(this, false)

    }

    private inner class MentionsState : DataUiStateSubject<CharSequence, List<ProfileEntity>>() {

        /**
         * The query is passed through unchanged, including null.
         */
        override fun createData(payload: CharSequence?): Disposable =
                getCommentsInteractor()
                        .getMentions(payload)
                        .subscribe(this, false)

    }
}
