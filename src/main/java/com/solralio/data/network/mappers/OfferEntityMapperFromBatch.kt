package com.solralio.data.network.mappers

import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.OfferStatus
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.OfferBatchResponse
import com.solralio.data.network.response.OfferResponse
import javax.inject.Inject

class OfferEntityMapperFromBatch @Inject constructor(
    private val offerEntityMapper: OfferEntityMapper
) : Mapper<List<OfferEntity>, OfferBatchResponse>() {

    /**
     * Flattens the status groups into one list; each offer takes the status of its group. When
     * params is an array of OfferStatus, only those groups are kept, in the array's order;
     * otherwise every group is kept.
     */
    override fun map(from: OfferBatchResponse, params: Any?): List<OfferEntity> {
        val groups = listOf(
            OfferStatus.NEW to from.new,
            OfferStatus.ACTIVATED to from.activated,
            OfferStatus.USED to from.used,
            OfferStatus.RELEVANT to from.relevant,
            OfferStatus.NOT_RELEVANT to from.notRelevant
        )
        val statuses = (params as? Array<*>)?.filterIsInstance<OfferStatus>()
            ?: groups.map { it.first }

        return statuses.flatMap { status ->
            groups.firstOrNull { it.first == status }?.second.orEmpty().map { offer: OfferResponse ->
                offer.status = status.status
                offerEntityMapper.map(offer)
            }
        }
    }
}
