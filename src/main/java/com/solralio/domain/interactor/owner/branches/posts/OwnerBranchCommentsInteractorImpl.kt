/*
 * Supplies comment handling for company branches, reusing the shared comment logic of the base
 * class and changing only how a comment's avatar is found. The avatar comes from the branch's
 * preview image, fetched through the branches interactor.
 */
package com.solralio.domain.interactor.owner.branches.posts

import com.solralio.core.di.Owner
import com.solralio.core.domain.common.comments.CommentsInteractor
import com.solralio.core.domain.common.posts.PostsApiClient
import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor
import com.solralio.domain.interactor.comments.CommentsInteractorImpl
import com.solralio.domain.interactor.comments.FindMentionsUseCase
import com.solralio.domain.interactor.comments.PrepareMentionsUseCase

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * The posts client passed to the base class is the one bound under the Owner qualifier; only the
 * branches interactor is kept here.
 */
class OwnerBranchCommentsInteractorImpl
@Inject constructor(
        @Owner postsApiClient: PostsApiClient,
        private val branchesInteractor: OwnerBranchesInteractor,
        findMentionsUseCase: FindMentionsUseCase,
        prepareMentionsUseCase: PrepareMentionsUseCase
) : CommentsInteractorImpl(postsApiClient, findMentionsUseCase, prepareMentionsUseCase), CommentsInteractor {

    // Treats sourceId as a branch id, looks up that branch and emits its preview image URL. The
    // lookup is subscribed on the IO scheduler, so the caller's thread does not run it.
    override fun getCommentAvatar(sourceId: String): Single<String> {
        return branchesInteractor.getCompanyBranchById(sourceId)
                .map { it.previewImageUrl }
                .subscribeOn(Schedulers.io())
    }

}
