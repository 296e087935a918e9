/*
 * Holds one post's text, media, counters and timestamps, and implements the two DiffEntity
 * comparisons. Identity rests on id alone, while content compares every field.
 */
package com.solralio.core.entity

import com.solralio.core.tools.DiffEntity
import com.solralio.core.tools.Optional

data class PostEntity(
        val id: String,
        val text: String,
        val previewImage: String,
        val likesCount: Int,
        val updatedAt: RelativeTime,
        val createdAt: RelativeTime,
        val locationId: String,
        val mainComment: CommentEntity?,
        val branch: Optional<CompanyBranchEntity>,
        val gallery: List<GalleryEntity>,
        val liked: Boolean,
        val viewedClientsCount: Int
) : DiffEntity<PostEntity> {

    /**
     * Two posts are the same item when their ids match, even if text, likes or gallery differ.
     */
    override fun areItemsTheSame(target: PostEntity): Boolean {
        return this.id == target.id
    }

    /**
     * Uses data-class equality, so all twelve constructor fields, including the gallery list and
     * liked flag, must be equal.
     */
    override fun areContentsTheSame(target: PostEntity): Boolean {
        return this == target
    }
}
