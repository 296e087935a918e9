/*
 * Supplies comment handling for client offers. It inherits most behaviour from
 * CommentsInteractorImpl and overrides only how the comment avatar is resolved, using the client's
 * profile.
 */
package com.solralio.domain.interactor.client.offers

import com.solralio.core.domain.client.offers.ClientOfferCommentsInteractor
import com.solralio.core.domain.client.offers.ClientOffersApi
import com.solralio.core.domain.client.profile.ClientProfileInteractor
import com.solralio.domain.interactor.comments.CommentsInteractorImpl
import com.solralio.domain.interactor.comments.FindMentionsUseCase
import com.solralio.domain.interactor.comments.PrepareMentionsUseCase

import io.reactivex.Single

import javax.inject.Inject

class ClientOfferCommentsInteractorImpl @Inject constructor(
    private val profileInteractor: ClientProfileInteractor,
    apiClient: ClientOffersApi,
    findMentionsUseCase: FindMentionsUseCase,
    prepareMentionsUseCase: PrepareMentionsUseCase
) : CommentsInteractorImpl(apiClient, findMentionsUseCase, prepareMentionsUseCase),
    ClientOfferCommentsInteractor {

    /**
     * Takes only the first profile emission, so the Single completes instead of following later
     * profile updates. firstOrError signals an error if the profile stream completes without
     * emitting. The result is the profile's previewImage.
     */
    override fun getCommentAvatar(sourceId: String): Single<String> {
        return profileInteractor.getAndObserveProfile()
            .firstOrError()
            .map { profile -> profile.previewImage }
    }
}
