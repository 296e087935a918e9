/*
 * Wraps the comments API client in RxJava streams. Pages fetched through getAndObserve or send are
 * pushed into one shared BehaviorSubject that observers follow, and the author profiles of every
 * fetched page go into a concurrent set that getMentions searches. send posts a comment, then
 * refetches with default page and count; delete swaps the server's returned comment into the
 * latest cached page. The subject holds a single page whatever the sourceId, so the latest push
 * for any source is what every observer sees.
 */
package com.solralio.domain.interactor.comments

import com.solralio.core.domain.common.comments.CommentsApiClient
import com.solralio.core.domain.common.comments.CommentsInteractor
import com.solralio.core.entity.CommentEntity
import com.solralio.core.entity.ProfileEntity
import com.solralio.core.tools.Optional
import com.solralio.core.tools.PaginationData

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

abstract class CommentsInteractorImpl(
    private val apiClient: CommentsApiClient,
    private val findMentionsUseCase: FindMentionsUseCase,
    private val prepareMentionsUseCase: PrepareMentionsUseCase
) : CommentsInteractor {

    private val commentPageSubject = BehaviorSubject.create<PaginationData<List<CommentEntity>>>()
    /**
     * Backed by ConcurrentHashMap because fetches on io threads add to it while getMentions reads
     * it; equal profiles are kept once.
     */
    private val profiles = Collections.newSetFromMap(ConcurrentHashMap<ProfileEntity, Boolean>())

    override fun get(
        sourceId: String,
        page: Optional<Int>,
        count: Optional<Int>
    ): Single<PaginationData<List<CommentEntity>>> {
        return apiClient.getComments(sourceId, page, count)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { data ->
                profiles.addAll(prepareMentionsUseCase.execute(data))
            }
    }

    override fun getAndObserve(
        sourceId: String,
        page: Optional<Int>,
        count: Optional<Int>
    ): Observable<PaginationData<List<CommentEntity>>> {
        // Pushing before switching to the subject means its replay delivers this page first, then
        // later pages from send, delete or other calls.
        return get(sourceId, page, count)
            .doOnSuccess { data -> commentPageSubject.onNext(data) }
            .flatMapObservable { commentPageSubject }
    }

    override fun send(
        sourceId: String,
        parentId: Optional<String>,
        text: CharSequence?,
        mentions: List<ProfileEntity>,
        mentionsOwner: List<ProfileEntity>
    ): Completable {
        return Completable.defer {

            // Null or whitespace-only text such as "  " completes with no request.
            if (text == null || text.isBlank()) {
                Completable.complete()
            } else {

                val trimText = text.toString().trim()
                val mentionIds = mentions.map(ProfileEntity::id)
                val mentionsOwnerIds = mentionsOwner.map(ProfileEntity::id)

                // The refetch passes empty page and count, so the pushed page is whatever the
                // client returns for those defaults.
                apiClient.createComment(
                    sourceId,
                    parentId,
                    trimText,
                    mentionIds,
                    mentionsOwnerIds
                ).flatMap {
                    // "client-side" fetching new added comment from server.
                    get(sourceId, Optional.empty(), Optional.empty())
                }.doOnSuccess { data ->
                    // add new data into stream
                    commentPageSubject.onNext(data)
                }.subscribeOn(Schedulers.io()).ignoreElement()
            }
        }
    }

    override fun delete(comment: CommentEntity): Completable {
        // The comment returned by deleteComment, not the argument, replaces the matching cached
        // item.
        return apiClient.deleteComment(comment)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(this::postProcessDeleteComment)
            .ignoreElement()
    }

    override fun getMentions(query: CharSequence?): Single<List<ProfileEntity>> {
        // fromCallable runs the search at subscription, against the profiles collected by then.
        return Single.fromCallable { findMentionsUseCase.execute(query, profiles) }
            .subscribeOn(Schedulers.io())
    }

    private fun postProcessDeleteComment(comment: CommentEntity) {
        // Does nothing when no page has been pushed yet; items that do not match are kept as they
        // are.
        commentPageSubject.value?.let { data ->

            val updatedItems = data.items
                .map { if (comment.areItemsTheSame(it)) comment else it }

            // create copy with update/deleted comment
            val updatedData = data.copy(items = updatedItems)

            commentPageSubject.onNext(updatedData)
        }
    }
}
