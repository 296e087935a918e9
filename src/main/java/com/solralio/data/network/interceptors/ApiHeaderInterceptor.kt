/*
 * Adds the stored bearer token, a JSON Accept header and Connection: close to every outgoing
 * request before passing it down the chain.
 */
package com.solralio.data.network.interceptors

import com.solralio.core.persistent.CurrentUserPersistent

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class ApiHeaderInterceptor(
        private val currentUserPersistent: CurrentUserPersistent
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val authentication = currentUserPersistent.authToken
        // A null or blank token sends the request without any Authorization header rather than
        // with an empty bearer value.
        if (!authentication.isNullOrBlank()) {
            requestBuilder.addHeader("Authorization", "Bearer $authentication")
        }
        requestBuilder.addHeader("Accept", "application/json")
        requestBuilder.addHeader("Connection", "close")
        return chain.proceed(requestBuilder.build())
    }
}
