/*
 * Turns offer form data into the create-offer request body, copying plain fields as they are and
 * passing each date that is present through DateStringMapper.mapToUtc.
 */
package com.solralio.data.network.mappers

import com.solralio.core.dto.OfferUpdateDataDto
import com.solralio.core.tools.Mapper
import com.solralio.data.network.request.OfferCreateRequest
import javax.inject.Inject

class CreateOfferRequestMapper @Inject constructor(
    private val dateMapper: DateStringMapper
) : Mapper<OfferCreateRequest, OfferUpdateDataDto>() {

    override fun map(from: OfferUpdateDataDto, params: Any?): OfferCreateRequest {
        // Arguments are positional, so their order must match the OfferCreateRequest constructor;
        // a null date stays null instead of being converted.
        return OfferCreateRequest(
            from.categoryId,
            from.startDate?.let { dateMapper.mapToUtc(it) },
            from.isPublic,
            from.isAuto,
            from.endDate?.let { dateMapper.mapToUtc(it) },
            from.startDateGetting?.let { dateMapper.mapToUtc(it) },
            from.endDateGetting?.let { dateMapper.mapToUtc(it) },
            from.title,
            from.description,
            from.numPoints,
            from.branchId,
            from.clientId,
            from.isReusable,
            from.isEndless
        )
    }

}
