/*
 * Carries one comment's display data and tells list diffing how to match and compare comments.
 */
package com.solralio.core.entity

import com.solralio.core.tools.DiffEntity

data class CommentEntity(
        val id: String,
        val text: String,
        val parentId: String? = null,
        val childrenCount: Int,
        val updatedAt: RelativeTime,
        val createdAt: RelativeTime,
        val profile: ProfileEntity?,
        val isOwn: Boolean,
        val canRemove: Boolean,
        val wasRemoved: Boolean
) : DiffEntity<CommentEntity> {

    override fun areItemsTheSame(target: CommentEntity): Boolean = id == target.id

    /**
     * Data-class equality checks every constructor field, so any edited flag or time marks the
     * content as changed.
     */
    override fun areContentsTheSame(target: CommentEntity): Boolean = this == target
}
