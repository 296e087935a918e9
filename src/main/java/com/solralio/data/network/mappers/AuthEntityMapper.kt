/*
 * Converts an auth response into an AuthEntity, refusing any response that carries no API token.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.AuthEntity
import com.solralio.core.exceptions.ApiAuthException
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.AuthResponse

class AuthEntityMapper : Mapper<AuthEntity, AuthResponse>() {

    public override fun map(from: AuthResponse, params: Any?): AuthEntity {

        val clientId = from.id
        val apiToken = from.apiToken

        // Only the token is checked; the id is passed through as received.
        if (apiToken == null) {
            throw ApiAuthException("api token or data is null")
        } else {
            return AuthEntity(clientId, apiToken)
        }

    }
}
