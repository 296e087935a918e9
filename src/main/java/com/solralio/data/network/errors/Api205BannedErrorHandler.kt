/*
 * Maps a banned-user response to ApiUserWasBannedException and ignores the cause, the JSON body
 * and the resources.
 */
package com.solralio.data.network.errors

import android.content.res.Resources
import com.solralio.core.exceptions.ApiUserWasBannedException
import com.google.gson.JsonObject

class Api205BannedErrorHandler : ApiErrorHandler {

    override fun execute(cause: Throwable, jsonObject: JsonObject, resources: Resources): Throwable =
            ApiUserWasBannedException()

}
