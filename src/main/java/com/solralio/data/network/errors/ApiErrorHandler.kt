/*
 * Declares the error-handler contract and a factory that picks a handler from an HTTP status code;
 * the constants name the JSON keys that handlers read.
 */
package com.solralio.data.network.errors

import android.content.res.Resources
import com.google.gson.JsonObject
import kotlin.NotImplementedError

interface ApiErrorHandler {

    companion object {
        const val FIELD_ERRORS = "errors"
        const val FIELD_PARAMETER = "parameter"
        const val FIELD_REASONS = "reasons"
        const val FIELD_MESSAGE = "message"
        const val FIELD_ROUTE = "route"

        fun init(code: Int): ApiErrorHandler {
            // 401 and 422 are tested before the 400..499 range, which would otherwise catch them;
            // codes outside the listed ones, such as 302, throw NotImplementedError.
            return when {
                code == 205 -> Api205BannedErrorHandler()
                code in 500..600 -> ApiFatalErrorHandler()
                code == 401 -> Api401ErrorHandler()
                code == 422 -> Api422ErrorHandler()
                code in 400..499 -> Api40xErrorHandler()
                else -> throw NotImplementedError("Not implemented code handler, code = $code")
            }
        }
    }


    fun execute(cause: Throwable, jsonObject: JsonObject, resources: Resources): Throwable?

}
