/*
 * Drives an owner's offer detail screen and its comment thread: loading the offer, the comment
 * avatar, comments, sending, deleting and mention lookup each run through their own
 * DataUiStateSubject, whose UI state the screen observes on the main thread. setOfferPayload
 * stores the offer id, branch id and pivot id, then starts the offer and comment streams. The
 * offer stream fills offerEntity and branchEntity, which sharing reads later. Retry events replay
 * the stored ids through setOfferPayload, and offer changes reported by the interactor trigger a
 * retry event.
 */
package com.solralio.presentation.ui.owner.offers.detail

import com.solralio.core.domain.owner.branches.OwnerBranchPreviewInteractor
import com.solralio.core.domain.owner.offers.OwnerDetailsOfferInteractor
import com.solralio.core.domain.owner.offers.OwnerOfferCommentsInteractor
import com.solralio.core.domain.sharing.SharingInteractor
import com.solralio.core.entity.CommentEntity
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.OfferStatus
import com.solralio.core.entity.ProfileEntity
import com.solralio.core.pipelines.OffersUpdatesEventPipelines
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.core.tools.Logger
import com.solralio.core.tools.Optional
import com.solralio.core.tools.toOptional
import com.solralio.presentation.base.BaseViewModel
import com.solralio.presentation.ui.common.comments.CommentRespondSpan
import com.solralio.presentation.ui.common.comments.CommentsViewModelDelegate
import com.solralio.presentation.ui.common.profile.mentions.findProfilesMentions

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class OwnerOfferDetailViewModel @Inject constructor(
    private val ownerBranchesInteractor: OwnerBranchPreviewInteractor,
    private val ownerOffersInteractor: OwnerDetailsOfferInteractor,
    private val commentsInteractor: OwnerOfferCommentsInteractor,
    private val offerUpdateEventPipelines: OffersUpdatesEventPipelines,
    private val sharingInteractor: SharingInteractor
) : BaseViewModel(), CommentsViewModelDelegate {

    /**
     * Defaults are empty ids; a null pivotId is passed to the offer stream as an empty string.
     */
    data class OfferPayload(val offerId: String = "", val pivotId: String? = null, val branchId: String = "")

    /**
     * Every assignment, including each one made by the offer stream, re-runs the avatar load, even
     * when the value is unchanged.
     */
    override var branchId = ""
        set(value) {
            field = value
            commentAvatarState.execute()
        }

    /**
     * Holds the offer id; the comment stream and sent comments use it as their source.
     */
    override var sourceId: String = ""

    /**
     * Written only by the offer stream, so it stays null until the branch has emitted once.
     */
    var branchEntity: CompanyBranchDetailEntity? = null
        private set

    var offerEntity: OfferEntity? = null
        private set

    var pivotId: String? = null

    private val offerState = OfferDetailState()

    private val commentAvatarState = CommentAvatarState()
    private val commentsState = CommentsState()
    private val sendCommentState = SendCommentState()
    private val mentionsState = MentionsState()
    private val deleteCommentState = DeleteCommentState()

    init {
        // Registering the state subjects ties them to the view model's clearing.
        clearDisposable.addAll(offerState, commentAvatarState, commentsState, sendCommentState, mentionsState, deleteCommentState)

        // The payload is rebuilt from the current fields, so a retry reloads whatever offer was
        // set last, with the branch id the stream last wrote.
        clearDisposable += retryPublisher.subscribe {
            setOfferPayload(OfferPayload(sourceId, pivotId, branchId))
        }

        ownerOffersInteractor.observeOfferChanges()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Any change reported for offers triggers a retry event from the main thread.
                sendRetryEvent()
            }
            .addTo(clearDisposable)

    }

    /**
     * The fields are set before the loads start because the comment load reads sourceId and the
     * branchId setter already starts the avatar load.
     */
    internal fun setOfferPayload(offerPayload: OfferPayload) {
        sourceId = offerPayload.offerId
        branchId = offerPayload.branchId
        pivotId = offerPayload.pivotId
        offerState.execute(offerPayload)
        // The page number is not read by CommentsState, which always loads the whole thread.
        commentsState.execute(1)
    }

    /**
     * Captures the current ids in the same shape setOfferPayload accepts.
     */
    internal val offerPayload get() = OfferPayload(sourceId, pivotId, branchId)

    fun observeOffer() = offerState.observer()
        .observeOn(AndroidSchedulers.mainThread())

    fun observeCommentAvatar() = commentAvatarState.observer(AndroidSchedulers.mainThread())

    /**
     * A failure is logged and turned into an empty string, so the Single never errors.
     */
    override fun commentAvatar(sourceId: String): Single<String> =
        commentsInteractor.getCommentAvatar(sourceId)
            .onErrorReturn {
                Logger.e("failed to get comment avatar", it)
                ""
            }

    override fun observeComments() =
        commentsState.observer(AndroidSchedulers.mainThread())

    override fun sendComment(text: CharSequence?) = sendCommentState.execute(text)

    override fun observeSendComment() = sendCommentState.observer(AndroidSchedulers.mainThread())

    override fun deleteComment(comment: CommentEntity) = deleteCommentState.execute(comment)

    override fun observeDeleteComment() = deleteCommentState.observer(AndroidSchedulers.mainThread())

    override fun observeMentions(): Observable<UiState<List<ProfileEntity>>> {
        return mentionsState.observer(AndroidSchedulers.mainThread())
    }

    override fun loadMentions(query: CharSequence?) {
        mentionsState.execute(query)
    }

    /**
     * Both entities are force-unwrapped, so this throws if called before the offer stream has
     * emitted an offer and its branch.
     */
    fun observeShareOffer(): Single<String> = sharingInteractor
        .shareOffer(offerEntity!!, branchEntity!!)
        .observeOn(AndroidSchedulers.mainThread())

    fun shareOffer() {
    }

    inner class OfferDetailState : DataUiStateSubject<OfferPayload, Pair<OfferEntity, CompanyBranchDetailEntity>>() {

        @Volatile
        var previousStatus: OfferStatus? = null

        override fun createData(payload: OfferPayload?): Disposable = ownerOffersInteractor
            .observeOffer(payload!!.offerId, payload.pivotId ?: "")
            .flatMap {
                previousStatus = it.status
                branchId = it.branchId
                offerEntity = it
                ownerBranchesInteractor.getAndObserveBranchById(branchId)
            }
            .flatMap {
                branchEntity = it
                // The pair reads the field, so a branch emission is paired with the most recently
                // received offer.
                Observable.just(offerEntity!! to branchEntity!!)
            }
            .subscribe(this, true)

    }

    private inner class CommentAvatarState : DataUiStateSubject<Void, String>() {

        /**
         * Reads branchId when executed, so it follows the last value assigned through the setter.
         */
        override fun createData(payload: Void?): Disposable = commentsInteractor
            .getCommentAvatar(branchId)
            .subscribe(this, true)

    }

    inner class CommentsState : DataUiStateSubject<Int, List<CommentEntity>>() {

        /**
         * Both Optionals are empty and the payload is ignored; each emission replaces the list
         * with the current items.
         */
        override fun createData(payload: Int?): Disposable = commentsInteractor
            .getAndObserve(sourceId, Optional.empty(), Optional.empty())
            .map { it.items }
            .subscribe(this, true)

    }

    inner class SendCommentState : DataUiStateSubject<CharSequence, Unit>() {

        override fun createData(comment: CharSequence?): Disposable {
            // Deferred so span parsing and the send happen on the io thread only when subscribed.
            return Completable.defer {
                with(comment as CharSequence) {
                    // Non-null only when the text carries a reply span; its profile is then
                    // force-unwrapped below.
                    val response = CommentRespondSpan.getRespondComment(this)

                    // Notify about owner mentions
                    var notifyProfiles = when {
                        // if it's reply -> notify this profile only
                        response != null -> listOf(response.profile!!)
                        // otherwise, notify about all mentions
                        comment.findProfilesMentions().isNotEmpty() -> comment.findProfilesMentions()
                        else -> emptyList()
                    }
                    // Client mentions
                    var mentions = emptyList<ProfileEntity>()

                    // Only the first profile is checked: if its id equals branchId, the list stays
                    // as notifyProfiles and mentions is empty; otherwise, for example a reply to a
                    // client, the whole list moves to mentions and notifyProfiles becomes empty.
                    if (notifyProfiles.isNotEmpty()) {
                        // if there is only owner, so - no mentions
                        if (notifyProfiles[0].id != branchId) {
                            mentions = notifyProfiles
                            notifyProfiles = emptyList()
                        }
                    }

                    // Find parent Id
                    // if parent id empty -> make it as root comment
                    val parentId = response?.let {
                        // Replying to a nested comment keeps its root parent id; replying to a
                        // root comment (empty or null parentId) uses that comment's own id.
                        if (it.parentId?.isNotEmpty() == true) it.parentId else it.id
                    }
                    commentsInteractor.send(
                        sourceId,
                        Optional.of(parentId),
                        this,
                        mentions,
                        notifyProfiles
                    )
                }
            }.subscribeOn(Schedulers.io())
                .subscribe(this, false)
        }
    }

    private inner class DeleteCommentState : DataUiStateSubject<CommentEntity, Unit>() {

        /**
         * The payload must be non-null.
         */
        override fun createData(payload: CommentEntity?) = commentsInteractor
            .delete(payload!!)
            .subscribe(this, false)

    }

    private inner class MentionsState : DataUiStateSubject<CharSequence, List<ProfileEntity>>() {

        /**
         * The query is passed on unchanged, including null.
         */
        override fun createData(payload: CharSequence?): Disposable = commentsInteractor
            .getMentions(payload)
            .subscribe(this, false)

    }

}
