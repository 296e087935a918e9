/*
 * Holds a post as the UI shows it and converts it to and from PostEntity through the static
 * MAPPER. Both mapping directions pass every field by position, so the constructor argument order
 * must match in both classes. liked and likesCount are mutable, so a post's likes can change in
 * place, and both take part in data-class equality.
 */
package com.solralio.presentation.dto

import com.solralio.core.entity.CommentEntity
import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.core.entity.GalleryEntity
import com.solralio.core.entity.PostEntity
import com.solralio.core.entity.RelativeTime
import com.solralio.core.tools.DiffEntity
import com.solralio.core.tools.Mapper
import com.solralio.core.tools.Optional

data class PostUi(
    val id: String,
    val text: String,
    //is needed for diff utils
    val previewImage: String,
    var likesCount: Int,
    val updatedAt: RelativeTime,
    val createdAt: RelativeTime,
    val locationId: String,
    val mainComment: CommentEntity?,
    val branch: Optional<CompanyBranchEntity>,
    val gallery: List<GalleryEntity>,
    var liked: Boolean,
    val viewedClientsCount: Int
) : DiffEntity<PostUi> {

    /**
     * Identity is the id plus previewImage, so a post whose preview changes counts as a different
     * item rather than as changed content.
     */
    override fun areItemsTheSame(target: PostUi): Boolean {
        return id == target.id && previewImage == target.previewImage
    }

    /**
     * Data-class equality already compares every constructor property, previewImage included, so
     * contents match only when all fields, likes and liked state too, are equal.
     */
    override fun areContentsTheSame(target: PostUi): Boolean {
        return this == target && previewImage == target.previewImage
    }

    companion object {

        @JvmStatic
        val MAPPER: Mapper<PostUi, PostEntity> = object : Mapper<PostUi, PostEntity>() {

            // params is ignored and each field is handed straight through.
            override fun map(from: PostEntity, params: Any?): PostUi {
                return PostUi(
                    from.id,
                    from.text,
                    from.previewImage,
                    from.likesCount,
                    from.updatedAt,
                    from.createdAt,
                    from.locationId,
                    from.mainComment,
                    from.branch,
                    from.gallery,
                    from.liked,
                    from.viewedClientsCount
                )
            }

            override fun reverseMap(to: PostUi): PostEntity {
                return PostEntity(
                    to.id,
                    to.text,
                    to.previewImage,
                    to.likesCount,
                    to.updatedAt,
                    to.createdAt,
                    to.locationId,
                    to.mainComment,
                    to.branch,
                    to.gallery,
                    to.liked,
                    to.viewedClientsCount
                )
            }
        }
    }

}
