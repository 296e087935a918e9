/*
 * Converts a branch list response into a branch entity, defaulting a missing name, address or
 * preview data to empty text or 0.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.CompanyBranchResponse

import javax.inject.Inject

class CompanyBranchEntityMapper @Inject constructor()
    : Mapper<CompanyBranchEntity, CompanyBranchResponse>() {

    override fun map(from: CompanyBranchResponse, params: Any?): CompanyBranchEntity {
        // The id is converted with toString() instead of an empty-string fallback; isSelected is
        // not passed, so the entity's own default applies.
        return CompanyBranchEntity(
                id = from.id.toString(),
                name = from.name ?: "",
                address = from.address ?: "",
                preview = from.previewImage?.url ?: "",
                previewWidth = from.previewImage?.width ?: 0,
                previewHeight = from.previewImage?.height ?: 0
        )
    }
}
