// Stand-in for com.facebook.stetho:stetho-okhttp3 (StethoInterceptor), which no registry serves.
// It does no inspection: every request passes through unchanged.
package com.facebook.stetho.okhttp3

import okhttp3.Interceptor
import okhttp3.Response

class StethoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
