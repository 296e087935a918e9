/*
 * Describes a selectable category with a type and availability flags, whose identity rests on id
 * alone.
 */
package com.solralio.core.entity

import com.solralio.core.tools.Selectable

data class CategoryEntity(val id: String,
                          val alias: String,
                          val title: String,
                          val type: CategoryType,
                          val isNumPointsAvailable: Boolean = false,
                          override var isSelected: Boolean = false,
                          val isNameAvailable: Boolean = true) : Selectable {

    /**
     * Equality ignores title, type, flags and isSelected, so copies differing only in selection
     * compare equal and collapse in sets.
     */
    override fun equals(other: Any?): Boolean {
        return other is CategoryEntity && id == other.id
    }

    /**
     * Hashes only id, matching equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
