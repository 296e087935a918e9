/*
 * Reuses the shared comments logic with the client-scoped posts API and the mention use cases, and
 * overrides only how the comment avatar is found.
 */
package com.solralio.domain.interactor.client.posts

import com.solralio.core.di.Client
import com.solralio.core.domain.client.profile.ClientProfileInteractor
import com.solralio.core.domain.common.comments.CommentsInteractor
import com.solralio.core.domain.common.posts.PostsApiClient
import com.solralio.domain.interactor.comments.CommentsInteractorImpl
import com.solralio.domain.interactor.comments.FindMentionsUseCase
import com.solralio.domain.interactor.comments.PrepareMentionsUseCase
import io.reactivex.Single
import javax.inject.Inject

open class ClientCommentsInteractorImpl @Inject constructor(
    private val profileInteractor: ClientProfileInteractor,
    @Client postsApiClient: PostsApiClient,
    findMentionsUseCase: FindMentionsUseCase,
    prepareMentionsUseCase: PrepareMentionsUseCase
) : CommentsInteractorImpl(postsApiClient, findMentionsUseCase, prepareMentionsUseCase),
    CommentsInteractor {

    /**
     * sourceId is ignored; the avatar is always the signed-in client's profile previewImage, taken
     * from the first emission of the profile stream, and the Single errors if that stream
     * completes without emitting.
     */
    override fun getCommentAvatar(sourceId: String): Single<String> {
        return profileInteractor.getAndObserveProfile()
            .firstOrError()
            .map { it.previewImage }
    }

}
