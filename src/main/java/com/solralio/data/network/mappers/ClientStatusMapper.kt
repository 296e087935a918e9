/*
 * Copies the personal and used values of a client status response, unchanged and in that order,
 * into a ClientStatusEntity.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.ClientStatusEntity
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.ClientStatusResponse

import javax.inject.Inject

class ClientStatusMapper @Inject constructor() : Mapper<ClientStatusEntity, ClientStatusResponse>() {

    public override fun map(from: ClientStatusResponse, params: Any?): ClientStatusEntity {
        return ClientStatusEntity(from.personal, from.used)
    }
}
