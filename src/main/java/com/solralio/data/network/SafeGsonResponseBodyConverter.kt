/*
 * Converts a response body to T with a Gson adapter and requires the whole document to be
 * consumed. Malformed JSON yields an empty value instead of failing the call, and the body is
 * closed on every path.
 */
package com.solralio.data.network

import com.solralio.core.tools.Logger
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken
import okhttp3.ResponseBody
import retrofit2.Converter

class SafeGsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<Any>,
    private val typeToken: TypeToken<Any>
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        val jsonReader = gson.newJsonReader(value.charStream())
        return try {
            val result = adapter.read(jsonReader) as T
            // Trailing content after a complete value raises JsonIOException, which is not a
            // syntax error and is therefore rethrown.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            result
        } catch (ex: Exception) {
            // Only syntax errors are swallowed. They yield a new instance of the raw type made
            // through its no-argument constructor, or else read from an empty JSON value.
            // Other exceptions propagate.
            if (ex is JsonSyntaxException) {
                Logger.w(ex)
                return try {
                    typeToken.rawType.newInstance() as T
                } catch (re: ReflectiveOperationException) {
                    val raw = typeToken.rawType
                    // For example, a List type has no usable no-argument constructor, so its
                    // adapter reads "[]" and gives an empty list; other types read "{}".
                    val empty = if (raw.isArray || Collection::class.java.isAssignableFrom(raw)) "[]" else "{}"
                    adapter.fromJson(empty) as T
                }
            }
            throw ex
        } finally {
            value.close()
        }
    }

}
