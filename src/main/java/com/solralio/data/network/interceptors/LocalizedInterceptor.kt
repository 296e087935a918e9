/*
 * Tags each request with the stored current language as its Accept-Language header.
 */
package com.solralio.data.network.interceptors

import com.solralio.core.persistent.LanguagePersistent

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class LocalizedInterceptor(
        private val languagePersistent: LanguagePersistent
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // blockingGet holds the OkHttp thread until the language value is available.
        requestBuilder.addHeader("Accept-Language", languagePersistent.getCurrentLanguage().blockingGet())
        return chain.proceed(requestBuilder.build())
    }
}
