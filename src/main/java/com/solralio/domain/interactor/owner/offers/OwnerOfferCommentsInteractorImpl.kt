/*
 * Adds branch-based avatar lookup to the shared comment behaviour that CommentsInteractorImpl
 * provides, which is built from the owner offer API client and the mention use cases.
 */
package com.solralio.domain.interactor.owner.offers

import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor
import com.solralio.core.domain.owner.offers.OwnerOfferApiClient
import com.solralio.core.domain.owner.offers.OwnerOfferCommentsInteractor
import com.solralio.core.entity.ProfileEntity
import com.solralio.domain.interactor.comments.CommentsInteractorImpl
import com.solralio.domain.interactor.comments.FindMentionsUseCase
import com.solralio.domain.interactor.comments.PrepareMentionsUseCase

import io.reactivex.Single

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

class OwnerOfferCommentsInteractorImpl @Inject constructor(
    private val branchInteractor: OwnerBranchesInteractor,
    apiClient: OwnerOfferApiClient,
    findMentionsUseCase: FindMentionsUseCase,
    prepareMentionsUseCase: PrepareMentionsUseCase
) : CommentsInteractorImpl(apiClient, findMentionsUseCase, prepareMentionsUseCase), OwnerOfferCommentsInteractor {

    /**
     * A set view over a ConcurrentHashMap, so threads can add and remove profiles concurrently
     * without extra locking.
     */
    private val profiles: MutableSet<ProfileEntity> =
        Collections.newSetFromMap(ConcurrentHashMap<ProfileEntity, Boolean>())

    override fun getCommentAvatar(branchId: String): Single<String> {
        // Uses the first branch the stream emits and then unsubscribes. If the stream completes
        // without emitting, the Single fails with NoSuchElementException.
        return branchInteractor.getAndObserveBranchById(branchId)
            .firstOrError()
            .map { it.previewImageUrl }
    }
}
