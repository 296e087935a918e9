/*
 * Implements the client offers API on top of ApiClientService, turning each Rx network response
 * into domain entities through the injected mappers. Both offer-list methods call the same
 * endpoint and let the batch mapper keep only the requested statuses. Single offers, comments and
 * rating go through their own endpoints. Comment pages pass through a lazily built pagination
 * mapper that uses CommentRemovingBlockedParams. Deleting a comment returns a local copy of the
 * entity rather than a server response.
 */
package com.solralio.data.network.clients.client.offers

import com.solralio.core.domain.client.offers.ClientOffersApi
import com.solralio.core.domain.common.comments.CommentsResources
import com.solralio.core.entity.CommentEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.OfferStatus
import com.solralio.core.tools.Optional
import com.solralio.core.tools.PaginationData
import com.solralio.data.network.clients.ApiClientService
import com.solralio.data.network.mappers.CommentEntityMapper
import com.solralio.data.network.mappers.CommentRemovingBlockedParams
import com.solralio.data.network.mappers.CommentWithChildrenEntityMapper
import com.solralio.data.network.mappers.OfferEntityMapper
import com.solralio.data.network.mappers.OfferEntityMapperFromBatch
import com.solralio.data.network.mappers.PaginationDataMapper
import com.solralio.data.network.request.BranchSubscriptionRequest
import com.solralio.data.network.request.CreateOfferCommentRequest
import com.solralio.data.network.response.CommentResponse
import com.solralio.data.network.response.PaginationResponse
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ClientOffersApiImpl @Inject constructor(
    private val service: ApiClientService,
    private val offerBatchEntityMapper: OfferEntityMapperFromBatch,
    private val offerEntityMapper: OfferEntityMapper,
    private val commentEntityMapper: CommentEntityMapper,
    private val commentsResources: CommentsResources,
    private val commentWithChildrenEntityMapper: CommentWithChildrenEntityMapper
) : ClientOffersApi {

    /**
     * Built on first use in getComments; a null response list maps to an empty list instead of
     * failing.
     */
    private val paginationCommentsMapper by lazy {
        PaginationDataMapper<List<CommentResponse>, List<CommentEntity>> { input: List<CommentResponse>? ->
            input?.let { commentWithChildrenEntityMapper.map(it, CommentRemovingBlockedParams) } ?: emptyList()
        }
    }

    /**
     * Same endpoint as getClientOffersByStates, with the status set fixed to NEW, ACTIVATED and
     * USED.
     */
    override fun getClientOffers(): Single<List<OfferEntity>> {
        return service.getClientOffers()
            .map { input ->
                this.offerBatchEntityMapper.map(
                    input,
                    arrayOf(
                        OfferStatus.NEW,
                        OfferStatus.ACTIVATED,
                        OfferStatus.USED
                    )
                )
            }
    }

    override fun getClientOffersByStates(vararg statuses: OfferStatus): Single<List<OfferEntity>> {
        return service.getClientOffers()
            .map { input -> this.offerBatchEntityMapper.map(input, statuses) }
    }

    /**
     * The service takes pivotId first and offerId second, so an offerId holding "42" with an empty
     * pivotId sends (null, "42").
     */
    override fun getOffer(offerId: Optional<String>, pivotId: Optional<String>): Single<OfferEntity> {
        // Empty ids are sent as null
        return service.getOffer(pivotId.data?.takeIf { it.isNotEmpty() }, offerId.data?.takeIf { it.isNotEmpty() })
            .map {
                this.offerEntityMapper.map(it)
            }
    }

    /**
     * Subscribing to a branch is sent through storeOffer with the branch id wrapped in a request
     * body.
     */
    override fun subscribe(branchId: String): Completable {
        return service.storeOffer(BranchSubscriptionRequest(branchId))
    }

    /**
     * page and count are ignored: null is always passed for both, and the raw list is wrapped in a
     * PaginationResponse carrying only data.
     */
    override fun getComments(targetId: String, page: Optional<Int>, count: Optional<Int>): Single<PaginationData<List<CommentEntity>>> {
        return service.getComments(targetId, null, null)
            .map { paginationCommentsMapper.map(PaginationResponse(data = it), Unit) }
    }

    override fun createComment(targetId: String, parentId: Optional<String>,
                               text: String, mentionIds: List<String>, mentionOwnerIds: List<String>): Single<CommentEntity> {
        // A null parentId is sent as-is. The response's comment is force-unwrapped, so a response
        // without one makes the Single emit a NullPointerException.
        return service.createComment(CreateOfferCommentRequest(targetId, parentId.data, text, mentionIds, mentionOwnerIds))
            .map { commentEntityMapper.map(it.comment!!, Unit) }
    }

    override fun deleteComment(comment: CommentEntity): Single<CommentEntity> {
        // The copy is built only after the delete completes. Only text changes, set to the
        // removed-comment text with the author's full name, or "" when profile or name is null.
        return service.deleteComment(comment.id)
            .andThen(Single.fromCallable {
                comment.copy(
                    text = commentsResources.getRemovedCommentText(comment.profile?.fullName ?: "")
                        .toString()
                )
            })
    }

    /**
     * Delegates directly, returning whatever type service.setRate returns.
     */
    override fun setRate(offerId: String, rating: Int) = service.setRate(offerId, rating)


}
