/*
 * Implements the owner offer client by forwarding each call to the Retrofit service and converting
 * between domain types and network models with injected mappers. Create and update both map their
 * domain DTO through the same create mapper into one request shape, while reads map responses into
 * entities. Comment reads go through a lazily built pagination mapper. Category reads set the
 * shared category mapper's default language just before mapping, so that mapper carries state from
 * call to call.
 */
package com.solralio.data.network.clients.owner

import com.solralio.core.domain.common.comments.CommentsResources
import com.solralio.core.domain.owner.offers.OwnerOfferApiClient
import com.solralio.core.dto.OfferUpdateDataDto
import com.solralio.core.entity.CategoryEntity
import com.solralio.core.entity.CommentEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.tools.Optional
import com.solralio.core.tools.PaginationData
import com.solralio.data.network.mappers.CategoryEntityMapper
import com.solralio.data.network.mappers.CommentEntityMapper
import com.solralio.data.network.mappers.CommentRemovingBlockedParams
import com.solralio.data.network.mappers.CommentWithChildrenEntityMapper
import com.solralio.data.network.mappers.CreateOfferRequestMapper
import com.solralio.data.network.mappers.OfferEntityMapper
import com.solralio.data.network.mappers.OfferEntityMapperFromBatch
import com.solralio.data.network.mappers.PaginationDataMapper
import com.solralio.data.network.request.CreateOfferCommentRequest
import com.solralio.data.network.request.OfferWriteOfForUserRequest
import com.solralio.data.network.response.CommentResponse
import com.solralio.data.network.response.PaginationResponse
import io.reactivex.Completable
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class OwnerOfferApiClientImpl @Inject constructor(
    private var offerApiService: OwnerOfferApiService,
    private val createOfferMapper: CreateOfferRequestMapper,
    private val offerEntityMapper: OfferEntityMapper,
    private val categoryMapper: CategoryEntityMapper,
    private val commentEntityMapper: CommentEntityMapper,
    private val commentsResources: CommentsResources,
    private val offerEntityMapperFromBatch: OfferEntityMapperFromBatch,
    val commentWithChildrenEntityMapper: CommentWithChildrenEntityMapper
) : OwnerOfferApiClient {

    /**
     * Built on the first comment read and then reused. A null response list becomes an empty list;
     * otherwise each comment is mapped together with its children using
     * CommentRemovingBlockedParams.
     */
    private val paginationCommentsMapper by lazy {
        PaginationDataMapper { list: List<CommentResponse>? ->
            list?.let { commentWithChildrenEntityMapper.map(it, CommentRemovingBlockedParams) }
                ?: emptyList()
        }
    }

    override fun createComment(
        targetId: String,
        parentId: Optional<String>,
        text: String,
        mentionIds: List<String>,
        mentionOwnerIds: List<String>
    ): Single<CommentEntity> {
        return offerApiService.createComment(
            CreateOfferCommentRequest(
                offerId = targetId,
                parentId = parentId.data,
                text = text,
                mentionsIds = mentionIds,
                mentionsOwnerIds = mentionOwnerIds
            )
        ).map {
            // The comment field is forced non-null; if the server omits it, the thrown exception
            // is turned by map into an error on the returned Single.
            commentEntityMapper.map(it.comment!!, Unit)
        }
    }

    override fun deleteComment(comment: CommentEntity): Single<CommentEntity> {
        // The copy is built only after the delete completes; a failed delete errors the Single and
        // the callable never runs. The returned entity keeps every field except text, which
        // becomes the removed-comment text for the author's full name, or for an empty name when
        // the profile or name is null.
        return offerApiService.deleteComment(comment.id)
            .andThen(Single.fromCallable {
                comment.copy(
                    text = commentsResources.getRemovedCommentText(
                        comment.profile?.fullName ?: ""
                    ).toString()
                )
            })
    }

    override fun getOfferById(offerId: String): Single<OfferEntity> {
        return offerApiService.getOfferById(offerId)
            .map {
                offerEntityMapper.map(it, Unit)
            }
    }

    override fun getOfferCategories(defaultLng: String): Single<List<CategoryEntity>> {
        return offerApiService.getOfferCategories()
            .map {
                // An empty response skips the mapper entirely and leaves defaultLng untouched.
                if (it.isEmpty()) {
                    emptyList()
                } else {
                    // Set before mapList because the mapper keeps the language as its own field
                    // rather than taking it per call.
                    categoryMapper.defaultLng = defaultLng
                    categoryMapper.mapList(it)
                }
            }
    }

    override fun update(offerId: String, offerCreate: OfferUpdateDataDto): Completable {
        return offerApiService.updateOffer(
            offerId,
            createOfferMapper.map(offerCreate, Unit)
        )
    }

    override fun removeOffer(offerId: String): Completable {
        return offerApiService.deleteOffer(offerId)
    }

    override fun store(offerCreate: OfferUpdateDataDto): Completable {
        return offerApiService.storeOffer(createOfferMapper.map(offerCreate, Unit))
    }

    override fun writeOffOfferForUser(offerId: String, clientId: String): Single<Unit> {
        return offerApiService.clientToOfferWrittenOff(
            OfferWriteOfForUserRequest(
                offerId = offerId,
                clientId = clientId
            )
        )
    }

    override fun getBranchOffers(
        branchId: String,
        startDate: Date?,
        endDate: Date?
    ): Single<List<OfferEntity>> {
        // Null dates become null query values, which Retrofit leaves out, so the requested range
        // can be open at either end.
        return offerApiService.getBranchOffers(
            branchId = branchId,
            startAt = dateToStatisticRequestField(startDate),
            endAt = dateToStatisticRequestField(endDate)
        ).map {
            offerEntityMapperFromBatch.map(it)
        }
    }

    override fun getComments(
        targetId: String,
        page: Optional<Int>,
        count: Optional<Int>
    ): Single<PaginationData<List<CommentEntity>>> {
        return offerApiService.getComments(
            offerId = targetId,
            count = null,
            page = null
        ).map {
            // The service returns a bare list, so it is wrapped as the data of a
            // PaginationResponse so that the shared pagination mapper can be reused.
            paginationCommentsMapper.map(
                PaginationResponse(data = it),
                Unit
            )
        }
    }

    /**
     * Keeps only the date part as year-month-day joined by dashes, formatted in the default time
     * zone, so the time of day is dropped.
     */
    private fun dateToStatisticRequestField(date: Date?): String? {
        if (date == null) return null
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        return formatter.format(date)
    }
}
