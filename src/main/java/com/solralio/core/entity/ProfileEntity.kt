/*
 * Holds a profile's name, contact and image fields, and implements DiffEntity comparisons keyed on
 * id.
 */
package com.solralio.core.entity

import com.solralio.core.tools.DiffEntity

data class ProfileEntity(
        val id: String,
        val fullName: String,
        val phone: String,
        val email: String,
        val previewImage: String,
        val instagramUrl: String
) : DiffEntity<ProfileEntity> {

    /**
     * Identity depends only on id, so a changed name or email still counts as the same item.
     */
    override fun areItemsTheSame(target: ProfileEntity): Boolean {
        return this.id == target.id
    }

    /**
     * Data-class equality compares all six fields.
     */
    override fun areContentsTheSame(target: ProfileEntity): Boolean {
        return this == target
    }
}
