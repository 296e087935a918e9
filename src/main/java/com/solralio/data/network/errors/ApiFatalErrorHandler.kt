/*
 * Turns a server error body into an ApiException. Each entry of the errors array adds its message
 * to a user-facing text, and adds its message and reasons to a report string and to a
 * message-to-reasons map. When no message text results, null is returned instead.
 */
package com.solralio.data.network.errors

import android.content.res.Resources

import com.solralio.core.exceptions.ApiException
import com.google.gson.JsonObject

/**
 * Builds an [ApiException] from the `errors` array of an error body,
 * or returns null when it holds no message.
 */
class ApiFatalErrorHandler : ApiErrorHandler {

    override fun execute(cause: Throwable, jsonObject: JsonObject, resources: Resources): Throwable? {
        // The body must hold an errors array whose entries each carry string message and reasons
        // fields; a missing field throws rather than yielding null.
        val errors = jsonObject["errors"].asJsonArray
        val builder = StringBuilder()
        val reportBuilder = StringBuilder()
        val errorsAttributes = mutableMapOf<String, String>()
        errors.forEach {
            val jsonElement = it.asJsonObject
            val message = jsonElement["message"].asString
            val reasons = jsonElement["reasons"].asString
            // A repeated message keeps only its last reasons in the map, while both copies still
            // appear in the two texts.
            errorsAttributes[message] = reasons
            builder.append(message)
            builder.append(NEW_LINE_SEP)
            reportBuilder.append(message)
            reportBuilder.append(DETAIL_SEP)
            reportBuilder.append(reasons)
            reportBuilder.append(DETAIL_SEP)
        }
        // The trailing separator is cut off, so entries A/x and B/y give the message "A\nB" and
        // the report "A : x : B : y". An empty array leaves both builders empty, so both results
        // are null.
        val message = if (builder.length > 1) builder.substring(0, builder.length - NEW_LINE_SEP.length) else null
        val reportMessage = if (reportBuilder.length > 1) reportBuilder.substring(0, reportBuilder.length - DETAIL_SEP.length) else null

        return if (message.isNullOrBlank()) {
            null
        } else {
            ApiException(message, cause, reportMessage ?: "", errorsAttributes)
        }
    }

    companion object {
        // debug attributes
        private const val NEW_LINE_SEP = "\n"
        private const val DETAIL_SEP = " : "
    }

}
