/*
 * Maps a TagResponse to a TagEntity and replaces a null id or title with an empty string.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.TagEntity
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.TagResponse
import javax.inject.Inject

class TagMapper @Inject constructor() : Mapper<TagEntity, TagResponse>() {
    /**
     * The setter stores the value lower-cased, so "EN" is kept as "en".
     */
    var defaultLng: String = ""
        set(value) {
            field = value.toLowerCase()
        }

    override fun map(from: TagResponse, params: Any?): TagEntity {
        return TagEntity(
            id = from.id ?: "",
            title = from.title ?: ""
        )
    }
}
