/*
 * Joins the message of every entry in the body's errors array with newlines into an ApiException
 * that keeps the original cause, so messages "a" and "b" end up on two lines. A body without an
 * errors array throws here instead of returning.
 */
package com.solralio.data.network.errors

import android.content.res.Resources
import com.solralio.core.exceptions.ApiException
import com.google.gson.JsonObject

class Api40xErrorHandler : ApiErrorHandler {

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun execute(cause: Throwable, jsonObject: JsonObject, resources: Resources): Throwable =
            jsonObject.get(ApiErrorHandler.FIELD_ERRORS).asJsonArray
                    .map { it.asJsonObject[ApiErrorHandler.FIELD_MESSAGE] }
                    .joinToString("\n", transform = { it.asString })
                    .let {
                        ApiException(it, cause)
                    }

}
