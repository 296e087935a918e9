/*
 * Turns a 422 validation body into a ValidationCompositionException that holds one
 * ValidationException per errors entry, each pairing a message with a field tag from
 * ApiErrorTagMapper. Entries for certain routes get localized text instead of the server reasons.
 */
package com.solralio.data.network.errors

import android.content.res.Resources
import com.solralio.core.exceptions.SocialAuthException
import com.solralio.core.exceptions.ValidationCompositionException
import com.solralio.core.exceptions.ValidationException
import com.solralio.data.network.R
import com.google.gson.JsonObject

class Api422ErrorHandler : ApiErrorHandler {

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun execute(cause: Throwable, jsonObject: JsonObject, resources: Resources): Throwable {

        val errorsJsonArray = jsonObject.get(ApiErrorHandler.FIELD_ERRORS).asJsonArray
        val mapper = ApiErrorTagMapper()
        // map is inline, so the return inside it leaves execute: the first Google-login entry ends
        // the method with SocialAuthException, and the remaining entries are dropped.
        val exception: List<ValidationException> = errorsJsonArray.map {
            val errorJsonObject = it.asJsonObject
            val field = errorJsonObject[ApiErrorHandler.FIELD_PARAMETER].asString
            // Reasons are joined with newlines: parameter phone with reasons [too short, digits
            // only] gives a two-line message tagged TAG_PHONE.
            val message = errorJsonObject[ApiErrorHandler.FIELD_REASONS].asJsonArray
                    .map {
                        it.asString
                    }
                    .joinToString("\n")

            // Read only to spot the generic server text, which switches the tag to
            // TAG_INVALID_DATA.
            val defaultMessage = errorJsonObject[ApiErrorHandler.FIELD_MESSAGE].asString

            val route = errorJsonObject[ApiErrorHandler.FIELD_ROUTE].asString

            // Some routes get a localized message instead of the server reasons
            if ((route == "api/client/register" || route == "api/client/update") && field == "email") {
                // The email case reports the localized not-available text under the invalid-data
                // tag, not TAG_EMAIL.
                ValidationException(resources.getString(R.string.client_register_not_available_email), (mapper.map("invalid_data", Unit)))
            } else if (route == "api/owner/register" && field == "email") {
                ValidationException(resources.getString(R.string.client_register_not_available_email), (mapper.map("invalid_data", Unit)))
            } else if (route == "api/client/login/google" || route == "api/owner/login/google") {
                return SocialAuthException(resources.getString(R.string.client_google_login_email_not_found))
            } else {
                if (defaultMessage == "The given data was invalid.") {
                    ValidationException(message, (mapper.map("invalid_data", Unit)))
                } else {
                    ValidationException(message, (mapper.map(field, Unit)))
                }
            }
        }

        return ValidationCompositionException(exception)
    }

}
