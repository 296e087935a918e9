/*
 * Supplies Retrofit converters that read response bodies tolerantly and write request bodies with
 * the stock Gson converter. Responses go through SafeGsonResponseBodyConverter, built from Gson's
 * adapter for the requested type. Request bodies are delegated to a GsonConverterFactory that
 * shares the same Gson.
 */
package com.solralio.data.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SafeGsonConverterFactory(private val gson: Gson) : Converter.Factory() {
    private val gsonConverterFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type?,
        annotations: Array<Annotation>?,
        retrofit: Retrofit?
    ): Converter<ResponseBody, *> {
        // The token is widened to Any so that one converter class can serve every response type.
        val typeToken = TypeToken.get(type) as TypeToken<Any>
        val adapter = gson.getAdapter(typeToken)
        return SafeGsonResponseBodyConverter<Any>(gson, adapter, typeToken)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }
}
