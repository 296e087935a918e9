/*
 * Sends a client's rating for an offer, then refreshes the related branch. Progress and outcome
 * are published through ratingStates, and the chain is tied to the view model's lifetime by
 * untilCleared.
 */
package com.solralio.presentation.ui.client.offers.rating

import com.solralio.core.domain.client.branch.ClientBranchPreviewInteractor
import com.solralio.core.domain.client.offers.ClientDetailsOfferInteractor
import com.solralio.presentation.base.BaseViewModel
import com.solralio.presentation.misc.live.StatesBatch
import com.solralio.presentation.misc.live.bindToStatesBatch

import javax.inject.Inject

class ClientOfferRatingViewModel @Inject constructor(
    private val clientOffersInteractor: ClientDetailsOfferInteractor,
    private val clientBranchPreviewInteractor: ClientBranchPreviewInteractor
) : BaseViewModel() {

    val ratingStates = StatesBatch<Unit>()

    fun sendRating(offerId: String?, pivotId: String?, branchId: String, rating: Int) {
        // A null offerId throws here, before anything is sent. Because of andThen, the branch
        // update starts only after setRating completes.
        clientOffersInteractor.setRating(offerId!!, pivotId, rating)
                .andThen(clientBranchPreviewInteractor.updateBranchById(branchId))
                .bindToStatesBatch(ratingStates)
                .untilCleared()
    }
}
