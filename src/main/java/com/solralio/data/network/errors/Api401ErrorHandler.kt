/*
 * Reuses the 4xx handler to join the body's error messages, then wraps only that text in
 * ApiUnathorizedException; the 4xx exception's cause is not carried over.
 */
package com.solralio.data.network.errors

import android.content.res.Resources
import com.solralio.core.exceptions.ApiUnathorizedException
import com.google.gson.JsonObject

class Api401ErrorHandler : ApiErrorHandler {

    private val errorHandler = Api40xErrorHandler()

    override fun execute(cause: Throwable, jsonObject: JsonObject, resources: Resources): Throwable =
            ApiUnathorizedException(errorHandler.execute(cause, jsonObject, resources).message)

}
