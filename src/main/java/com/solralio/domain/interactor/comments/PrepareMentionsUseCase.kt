/*
 * Collects the author profile of every comment on a page in item order, skipping comments whose
 * profile is null; duplicates are kept here.
 */
package com.solralio.domain.interactor.comments

import com.solralio.core.entity.CommentEntity
import com.solralio.core.entity.ProfileEntity
import com.solralio.core.tools.PaginationData
import com.solralio.core.tools.UseCase

import javax.inject.Inject

class PrepareMentionsUseCase @Inject constructor() : UseCase<PaginationData<List<CommentEntity>>, List<ProfileEntity>> {

    override fun execute(params: PaginationData<List<CommentEntity>>): List<ProfileEntity> {
        return params.items.asSequence()
            .mapNotNull(CommentEntity::profile)
            .toList()
    }
}
