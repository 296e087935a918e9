/*
 * Describes one picture, local or not, with an optional pixel size that defaults to 0, for diffed
 * lists where items match on id and picture.
 */
package com.solralio.core.entity

import com.solralio.core.tools.DiffEntity
import java.io.Serializable

data class GalleryEntity(
        val id: String,
        val picture: String,
        val isLocal: Boolean = false,
        val width:Int = 0,
        val height:Int = 0
) : DiffEntity<GalleryEntity>, Serializable {
    override fun areItemsTheSame(target: GalleryEntity): Boolean =
            id == target.id && picture == target.picture

    /**
     * Data-class equality already covers id and picture, so this equals plain ==.
     */
    override fun areContentsTheSame(target: GalleryEntity): Boolean =
            this == target && id == target.id && picture == target.picture
}
