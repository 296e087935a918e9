/*
 * Tag item that list diff checks identify by its id.
 */
package com.solralio.core.entity

import com.solralio.core.tools.DiffEntity
import com.solralio.core.tools.Selectable

data class TagEntity(val id: String, val title: String) : Selectable, DiffEntity<TagEntity> {
    override var isSelected: Boolean = false

    override fun areItemsTheSame(target: TagEntity): Boolean = id == target.id
    /**
     * Data-class equality covers only id and title, so a change in isSelected alone still counts
     * as the same contents.
     */
    override fun areContentsTheSame(target: TagEntity): Boolean = this == target
}
