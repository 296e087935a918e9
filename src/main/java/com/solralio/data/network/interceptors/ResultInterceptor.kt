/*
 * Turns two connection failures into app exceptions. For 2xx and 3xx JSON responses, it replaces
 * the body with the contents of its top-level result field, so callers parse the payload without
 * the envelope.
 */
package com.solralio.data.network.interceptors

import com.solralio.core.exceptions.ApiUserWasBannedException
import com.solralio.core.exceptions.NoInternetException
import com.google.gson.JsonParser

import java.io.IOException
import java.net.ProtocolException
import java.net.UnknownHostException

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class ResultInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // A ProtocolException becomes ApiUserWasBannedException and an unknown host becomes
        // NoInternetException; other IOExceptions pass through unchanged.
        val response = try {
            chain.proceed(chain.request())
        } catch (ex: ProtocolException) {
            throw ApiUserWasBannedException()
        } catch (ex: UnknownHostException) {
            throw NoInternetException()
        }

        if (response.code in 200..399) {
            val responseBody = response.body
            if (responseBody != null) {
                val contentType = responseBody.contentType()
                // Matches only a subtype of exactly json, so for example application/problem+json
                // bodies are left as they are.
                if (contentType?.subtype == "json") {
                    // string() consumes the body, so the response must be rebuilt with a fresh
                    // body of the same content type rather than returned with the already-read
                    // one.
                    val content = responseBody.string()

                    // unwrap the "result" field when the body has one
                    val newContent = getResult(content) ?: content

                    val newBody = ResponseBody.create(contentType, newContent)
                    return response.newBuilder().body(newBody).build()
                }
            }
        }

        return response
    }

    private fun getResult(content: String): String? {
        return try {
            // toString re-serializes the element as JSON, so {"result":{"id":1}} yields {"id":1}
            // and a string result keeps its quotes. A non-object body, a parse error or a missing
            // key yields null, and the original content is kept.
            JsonParser().parse(content).asJsonObject.get("result")?.toString()
        } catch (ignored: Throwable) {
            null
        }
    }
}
