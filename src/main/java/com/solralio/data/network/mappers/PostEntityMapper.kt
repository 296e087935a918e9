/*
 * Builds a PostEntity from one PostResponse. The nested comment, company location and pictures go
 * to their injected mappers, and both timestamps go to RelativeTimeMapper.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.PostEntity
import com.solralio.core.tools.Mapper
import com.solralio.core.tools.Optional
import com.solralio.data.network.response.PostResponse
import javax.inject.Inject

/**
 * Keeps no state beyond the four injected mappers.
 */
class PostEntityMapper @Inject constructor(
    private val commentEntityMapper: CommentEntityMapper,
    private val relativeTimeMapper: RelativeTimeMapper,
    private val galleryEntityMapper: GalleryEntityMapper,
    private val companyBranchEntityMapper: CompanyBranchEntityMapper
) : Mapper<PostEntity, PostResponse>() {

    /**
     * params is ignored. A null pictures list maps through an empty list to an empty gallery.
     * Timestamps are passed on even when null, so RelativeTimeMapper decides their text.
     */
    override fun map(from: PostResponse, params: Any?): PostEntity {
        // Missing text becomes "", missing counts 0 and a missing liked flag false. The branch and
        // the main comment stay absent when the response has none.
        return PostEntity(
            id = from.id.orEmpty(),
            text = from.text.orEmpty(),
            previewImage = from.previewImage.orEmpty(),
            likesCount = from.likesCount ?: 0,
            updatedAt = relativeTimeMapper.map(from.updatedAt, Unit),
            createdAt = relativeTimeMapper.map(from.createdAt, Unit),
            locationId = from.locationId.orEmpty(),
            mainComment = from.comment?.let { commentEntityMapper.map(it, Unit) },
            branch = Optional.of(from.companyLocation?.let { companyBranchEntityMapper.map(it, Unit) }),
            gallery = galleryEntityMapper.mapList(from.pictures.orEmpty()),
            liked = from.liked ?: false,
            viewedClientsCount = from.viewedClientsCount ?: 0
        )
    }
}
