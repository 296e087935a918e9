package com.solralio.data.network.mappers

import com.solralio.core.tools.Mapper
import com.solralio.core.tools.Optional
import com.solralio.core.tools.PaginationData
import com.solralio.core.tools.toOptional
import com.solralio.data.network.response.PaginationResponse

/**
 * Maps one page: the items go through mapItems, the page numbers come from meta. Without meta the
 * page counts as the only one: current page 1, no next or previous page.
 */
class PaginationDataMapper<FROM, TO>(
    private val mapItems: (FROM?) -> TO
) : Mapper<PaginationData<TO>, PaginationResponse<FROM>>() {

    override fun map(from: PaginationResponse<FROM>, params: Any?): PaginationData<TO> {
        val currentPage = from.meta?.currentPage ?: 1
        val lastPage = from.meta?.lastPage ?: currentPage
        return PaginationData(
            items = mapItems(from.data),
            currentPage = currentPage.toOptional(),
            nextPage = if (currentPage < lastPage) (currentPage + 1).toOptional() else Optional.empty(),
            previousPage = if (currentPage > 1) (currentPage - 1).toOptional() else Optional.empty()
        )
    }
}
