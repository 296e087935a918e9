/*
 * Copies the client id, offer id and written-off status of a pivot response, unchanged and in that
 * order, into a ClientPivotEntity.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.ClientPivotEntity
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.ClientPivotResponse

import javax.inject.Inject

class ClientPivotMapper @Inject constructor() : Mapper<ClientPivotEntity, ClientPivotResponse>() {
    public override fun map(from: ClientPivotResponse, params: Any?): ClientPivotEntity {
        return ClientPivotEntity(from.clientId, from.offerId, from.statusWrittenOff)
    }
}
