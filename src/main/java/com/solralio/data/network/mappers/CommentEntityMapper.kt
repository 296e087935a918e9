/*
 * Maps a comment response to a CommentEntity. Comments by the current user are marked as owned,
 * blank text is treated as removed, and text and times are formatted through the injected helpers.
 */
package com.solralio.data.network.mappers

import com.solralio.core.domain.common.comments.CommentsResources
import com.solralio.core.entity.CommentEntity
import com.solralio.core.persistent.CurrentUserPersistent
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.CommentResponse

import javax.inject.Inject

class CommentEntityMapper @Inject constructor(
        private val relativeTimeMapper: RelativeTimeMapper,
        private val profileEntityMapper: ProfileEntityMapper,
        private val commentsResources: CommentsResources,
        private val currentUserPersistent: CurrentUserPersistent
) : Mapper<CommentEntity, CommentResponse>() {

    public override fun map(from: CommentResponse, params: Any?): CommentEntity {
        val currentProfileId = currentUserPersistent.id
        val isOwned = currentProfileId == from.profile?.id
        // Passing CommentRemovingBlockedParams as params withholds deletion even from the owner;
        // any other params leave deletion to ownership alone.
        val isCanDelete = params != CommentRemovingBlockedParams && isOwned
        val commentText = from.text
        // Null or blank text marks the comment as removed, which also keeps the !! below from
        // failing, since that branch runs only for non-null text.
        val isRemoved = commentText.isNullOrBlank()
        val profileName = from.profile?.fullName ?: ""
        // A missing id, parent id or children count defaults to an empty string or zero, and a
        // comment without a profile keeps a null profile.
        return CommentEntity(
                id = from.id ?: "",
                text = when (isRemoved) {
                    // A removed comment shows placeholder text built from the author name; an
                    // absent profile gives an empty name.
                    true -> commentsResources.getRemovedCommentText(profileName).toString()
                    else -> commentsResources.getCommentText(commentText!!, profileName).toString()
                },
                parentId = from.parentId ?: "",
                updatedAt = relativeTimeMapper.map(from.updatedAt, Unit),
                createdAt = relativeTimeMapper.map(from.createdAt, Unit),
                profile = from.profile?.run { profileEntityMapper.map(this, Unit) },
                isOwn = isOwned,
                canRemove = isCanDelete,
                wasRemoved = isRemoved,
                childrenCount = from.childrenCount ?: 0
        )
    }
}
