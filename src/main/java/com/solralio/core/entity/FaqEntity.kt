/*
 * Models one FAQ item for a diffed, selectable list: items match by id, and contents compare id
 * plus the selection flag, not the question or answer text.
 */
package com.solralio.core.entity

import com.solralio.core.tools.DiffEntity
import com.solralio.core.tools.Selectable

data class FaqEntity(
        val id: String,
        val question: String,
        val answer: String,
        val sortOrder: Int,
        val createdAt: String,
        val updatedAt: String
) : Selectable, DiffEntity<FaqEntity> {
    /**
     * Declared outside the constructor, so data-class equals and copy() ignore it and a copy
     * always starts unselected.
     */
    private var selected: Boolean = false

    override var isSelected: Boolean
        get() = selected
        set(value) {
            selected = value
        }

    override fun areItemsTheSame(target: FaqEntity): Boolean {
        return id == target.id
    }

    override fun areContentsTheSame(target: FaqEntity): Boolean {
        return id == target.id && isSelected == target.isSelected
    }
}
