/*
 * Builds a GalleryEntity from a gallery response; a missing id or preview image becomes an empty
 * string and a missing width or height becomes 0, so code reading the size must handle 0.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.GalleryEntity
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.GalleryResponse
import javax.inject.Inject

class GalleryEntityMapper @Inject constructor() :
    Mapper<GalleryEntity, GalleryResponse>() {

    override fun map(from: GalleryResponse, params: Any?): GalleryEntity {
        return GalleryEntity(
            from.id.orEmpty(),
            from.previewImage.orEmpty(),
            width = from.width ?: 0,
            height = from.height ?: 0
        )
    }
}
