/*
 * Checks every response for HTTP 401; on one, it drops the stored user and signals the
 * unauthorized state, while still returning the response to the caller.
 */
package com.solralio.data.network.interceptors

import com.solralio.core.domain.UnauthrorizedStateHandler
import com.solralio.core.persistent.CurrentUserPersistent

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class UnauthorizedStateInterceptor(
        private val unauthorizedStateHandler: UnauthrorizedStateHandler,
        private val currentUserPersistent: CurrentUserPersistent
) : Interceptor {

    companion object {
        const val HTTP_CODE_UNAUTHORIZED = 401
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Clearing first means the stored user is already gone when the handler is told; the
        // response itself is neither altered nor replaced.
        if (response.code == HTTP_CODE_UNAUTHORIZED) {
            currentUserPersistent.clear()
            unauthorizedStateHandler.onAuthorizedStateReceived(true)
        }
        return response
    }
}
