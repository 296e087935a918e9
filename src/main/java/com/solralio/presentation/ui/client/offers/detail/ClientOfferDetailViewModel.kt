/*
 * Drives a client's offer detail screen: it loads an offer and its branch, keeps the offer's
 * comment thread, and runs actions for subscribing, QR codes, sharing, mentions, sending and
 * deleting. Each action is an inner DataUiStateSubject. Its createData builds an Rx chain, callers
 * start it with execute, and they watch results through observer on the main thread. Setting
 * offerPayload starts the flow. Each offer emission then fills branchId, offerEntity and
 * branchEntity, which sharing and comment sending read later.
 */
package com.solralio.presentation.ui.client.offers.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solralio.core.android.Delegates
import com.solralio.core.domain.client.branch.ClientBranchPreviewInteractor
import com.solralio.core.domain.client.offers.ClientDetailsOfferInteractor
import com.solralio.core.domain.client.offers.ClientOfferCommentsInteractor
import com.solralio.core.domain.sharing.SharingInteractor
import com.solralio.core.entity.CommentEntity
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.OfferStatus
import com.solralio.core.entity.ProfileEntity
import com.solralio.core.exceptions.TaggedException
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.subscribe
import com.solralio.core.tools.Logger
import com.solralio.core.tools.Optional
import com.solralio.core.tools.toOptional
import com.solralio.presentation.base.BaseViewModel
import com.solralio.presentation.misc.live.toSingleEvent
import com.solralio.presentation.ui.common.comments.CommentRespondSpan
import com.solralio.presentation.ui.common.comments.CommentsViewModelDelegate
import com.solralio.presentation.ui.common.profile.mentions.findProfilesMentions
import com.example.analytics.anatylics.AnalyticsClient

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.Pair
import kotlin.Unit

/**
 * The branchId and sourceId overrides let the shared comments UI, through
 * CommentsViewModelDelegate, know which branch and offer the thread belongs to.
 */
class ClientOfferDetailViewModel @Inject constructor(
    internal val clientBranchPreviewInteractor: ClientBranchPreviewInteractor,
    private val clientOffersInteractor: ClientDetailsOfferInteractor,
    internal val commentsInteractor: ClientOfferCommentsInteractor,
    private val sharingInteractor: SharingInteractor
) : BaseViewModel(), CommentsViewModelDelegate {

    /**
     * DataState posts the offer id paired with the pivot id here when an offer's status changes to
     * USED.
     */
    private val _showRatingSingleEvent = MutableLiveData<Pair<String, String>>()
    internal val showRatingSingleEvent: LiveData<Pair<String, String>> =
        _showRatingSingleEvent.toSingleEvent()

    private val subscribeOfferState = SubscribeOfferState()
    private val commentAvatarState = CommentAvatarState()
    private val commentsState = CommentsState()
    private val sendCommentState = SendCommentState()
    private val mentionsState = MentionsState()
    private val deleteCommentState = DeleteCommentState()
    private val dataState = DataState()

    /**
     * Registering every state with clearDisposable ties its subscription to the view model's
     * lifetime.
     */
    init {
        clearDisposable.addAll(
            subscribeOfferState,
            commentAvatarState,
            commentsState,
            sendCommentState,
            mentionsState,
            deleteCommentState,
            dataState
        )

        // The avatar loads at once because it does not depend on any offer.
        commentAvatarState.execute()
        clearDisposable.add(retryPublisher.subscribe {
            // branchId stays empty until DataState receives its first offer, so a retry before
            // then does nothing. After that, a retry reloads the current payload and the first
            // page of comments.
            if (branchId.isNotEmpty()) {
                dataState.execute(offerPayload)
                commentsState.execute(1)
            }
        })
    }

//region DATA

    internal var offerPayload: OfferPayload by Delegates.observableChanges(OfferPayload()) { newValue ->
        dataState.execute(newValue)
        // sourceId must be set before commentsState.execute, because CommentsState reads sourceId
        // when it builds its request. Reversing the two lines would load the previous offer's
        // comments.
        sourceId = newValue.offerId
        commentsState.execute(1)
    }
    /**
     * Stays null until DataState's first emission, and it is stored before the branch is fetched.
     */
    var offerEntity: OfferEntity? = null
        private set
    var branchEntity: CompanyBranchDetailEntity? = null
        private set
    var analyticsFrom: AnalyticsClient.From? = null

    /**
     * Read once at construction, not refreshed.
     */
    var userId: String = clientOffersInteractor.getUserId()

    /**
     * Empty until an offer arrives. After that it holds that offer's branchId, which the retry
     * check and the mention split in SendCommentState rely on.
     */
    override var branchId: String = ""

    override var sourceId: String = ""

    //endregion

//region SUBSCRIBE

    fun subscribeOffer() {
        subscribeOfferState.execute()
    }

    fun observeSubscribingOffer() = subscribeOfferState.observer(AndroidSchedulers.mainThread())

    private inner class SubscribeOfferState : DataUiStateSubject<Void?, Unit>() {
        override fun createData(payload: Void?): Disposable {
            return clientOffersInteractor.subscribe()
                .subscribe(
                    this,
                    false
                )
        }
    }

//endregion

    fun generateActivateQrCode() =
        clientOffersInteractor.generateActivateQrCode().observeOn(AndroidSchedulers.mainThread())

    fun generateUseQrCode() =
        clientOffersInteractor.generateWriteOffQrCode().observeOn(AndroidSchedulers.mainThread())


//region OFFER DATA STATE

    fun observeData() = dataState.observer(AndroidSchedulers.mainThread())

    /**
     * Each offer emission triggers a branch lookup, and the stream emits the latest offer paired
     * with its branch.
     */
    inner class DataState : DataUiStateSubject<OfferPayload, Pair<OfferEntity, CompanyBranchDetailEntity>>() {

        // Holds the status of the previous emission, so the rating prompt fires only on a change
        // of status, not on every USED emission.
        @Volatile
        private var previousStatus: OfferStatus? = null

        override fun createData(payload: OfferPayload?): Disposable {
            return clientOffersInteractor.observeOffer(payload!!.offerId, payload.pivotId)
                .switchMap {
                    // An emission whose id differs from the requested offer ends the stream with a
                    // TaggedException.
                    if (payload.offerId != it.id) {
                        return@switchMap Observable.error<Any>(TaggedException(null, "not valid offer push received"))
                    }
                    //show rating if possible
                    if (it.status == OfferStatus.USED && (previousStatus != null && previousStatus != OfferStatus.USED)) {
                        // For example, a non-USED status followed by USED posts once. A first
                        // emission that is already USED posts nothing, because previousStatus is
                        // still null. USED followed by USED also posts nothing.
                        _showRatingSingleEvent.postValue(it.id to payload.pivotId)
                    }
                    previousStatus = it.status

                    // Updated on every emission, so a branch change in the offer also moves the
                    // branch observation below.
                    branchId = it.branchId

                    offerEntity = it
                    // Each offer emission starts a new branch observation, and switchMap drops
                    // the previous one.
                    clientBranchPreviewInteractor.getAndObserveBranchById(branchId)
                }
                .flatMap {
                    // The cast expects the branch stream to emit CompanyBranchDetailEntity. The
                    // offer stored above is paired with each branch emission, including later
                    // branch updates.
                    branchEntity = it as CompanyBranchDetailEntity
                    Observable.just(Pair(offerEntity!!, branchEntity!!))
                }
                .subscribe(
                    this,
                    true
                )
        }
    }

    /**
     * Both fields are force-unwrapped, so this must only be called after observeData has delivered
     * data.
     */
    fun observeShareOffer() =
        sharingInteractor.shareOffer(offerEntity!!, branchEntity!!)
            .observeOn(AndroidSchedulers.mainThread())

//endregion

//region COMMENTS STATE

    private inner class CommentAvatarState : DataUiStateSubject<Void?, String>() {
        override fun createData(payload: Void?): Disposable {
            return commentsInteractor.getCommentAvatar("")
                .subscribe(
                    this,
                    true
                )
        }
    }

    inner class CommentsState : DataUiStateSubject<Int, List<CommentEntity>>() {
        override fun createData(payload: Int?): Disposable {
            // The page payload is not used; the request always uses the current sourceId with two
            // empty Optionals.
            return commentsInteractor.getAndObserve(sourceId, Optional.empty(), Optional.empty())
                .map { it.items }
                .subscribe(
                    this,
                    true
                )
        }
    }

    private inner class DeleteCommentState : DataUiStateSubject<CommentEntity, Unit>() {
        override fun createData(payload: CommentEntity?): Disposable {
            // Requires a non-null comment, which deleteComment always supplies.
            return commentsInteractor.delete(payload!!)
                .subscribe(
                    this,
                    false
                )
        }
    }

    private inner class MentionsState :
        DataUiStateSubject<CharSequence, List<ProfileEntity>>() {
        override fun createData(payload: CharSequence?): Disposable {
            // The query is forwarded as given, including null from loadMentions.
            return commentsInteractor.getMentions(payload)
                .subscribe(
                    this,
                    false
                )
        }
    }

    inner class SendCommentState : DataUiStateSubject<CharSequence, Unit>() {
        override fun createData(payload: CharSequence?): Disposable {
            // defer postpones parsing, analytics and the send until subscription, so they run on
            // the io scheduler. An exception thrown inside the block arrives as an error of this
            // Completable.
            return Completable.defer {
                val respondComment = CommentRespondSpan.getRespondComment(payload!!)
                val mentions = when {
                    // A reply mentions only the profile being replied to. Otherwise the profiles
                    // mentioned in the text are used.
                    respondComment != null -> listOf(respondComment.profile!!)
                    payload.findProfilesMentions().isNotEmpty() -> payload.findProfilesMentions()
                    else -> emptyList()
                }

                val parentId: String? = when {
                    // Replies attach to the thread root. Replying to a comment that has a
                    // non-empty parentId uses that parentId; replying to a top-level comment uses
                    // its own id.
                    respondComment != null -> if (respondComment.parentId?.isNotEmpty()!!) respondComment.parentId else respondComment.id
                    else -> null
                }

                // Analytics is recorded before the send, so it is logged even if sending fails.
                AnalyticsClient.Offer.sendComment(branchEntity, offerEntity)

                //mentions go to the first list unless the first mentioned profile is the branch itself
                val userIsNotMentionedManually =
                    mentions.isNotEmpty() && branchId != mentions.first().id

                // For example, if the mentions are [P] and P's id differs from branchId, the
                // fourth argument is [P] and the fifth is empty. If the first mention is the
                // branch, the fourth is empty and the fifth holds all the mentions. With no
                // mentions, both are empty.
                commentsInteractor.send(
                    sourceId,
                    Optional.of(parentId),
                    payload,
                    if (userIsNotMentionedManually) mentions else emptyList(),
                    if (userIsNotMentionedManually) emptyList() else mentions
                )
            }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    this,
                    false
                )
        }
    }

    fun observeCommentAvatar() = commentAvatarState.observer(AndroidSchedulers.mainThread())

    /**
     * Errors are logged and replaced with an empty string, so the caller's Single does not fail.
     */
    override fun commentAvatar(sourceId: String): Single<String> =
        commentsInteractor.getCommentAvatar(sourceId)
            .onErrorReturn {
                Logger.e("failed to get comment avatar", it)
                ""
            }

    override fun observeComments() = commentsState.observer(AndroidSchedulers.mainThread())

    override fun sendComment(text: CharSequence?) {
        sendCommentState.execute(text)
    }

    override fun observeSendComment() = sendCommentState.observer(AndroidSchedulers.mainThread())

    override fun deleteComment(comment: CommentEntity) {
        deleteCommentState.execute(comment)
    }

    override fun observeDeleteComment() = deleteCommentState.observer(AndroidSchedulers.mainThread())

    override fun observeMentions() = mentionsState.observer(AndroidSchedulers.mainThread())

    /**
     * Each call runs the mentions query for the text passed in.
     */
    override fun loadMentions(query: CharSequence?) {
        mentionsState.execute(query)
    }

//endregion
}
