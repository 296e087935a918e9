/*
 * Builds the short branch entity from a detail response, taking only id, name, address and preview
 * image data. Missing text becomes empty, a missing preview width or height becomes 0, and
 * isSelected is always false.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.CompanyBranchDetailResponse

import javax.inject.Inject

/**
 * Создаем бранч по detail
 */
class CompanyBranchEnitiyFromDetailMapper @Inject constructor(
) : Mapper<CompanyBranchEntity, CompanyBranchDetailResponse>() {
    override fun map(from: CompanyBranchDetailResponse, params: Any?): CompanyBranchEntity {
        return CompanyBranchEntity(
                id = from.id ?: "",
                name = from.name ?: "",
                address = from.address ?: "",
                preview = from.previewImage?.url ?: "",
                previewWidth = from.previewImage?.width ?: 0,
                previewHeight = from.previewImage?.height ?: 0,
                isSelected = false
        )
    }
}
