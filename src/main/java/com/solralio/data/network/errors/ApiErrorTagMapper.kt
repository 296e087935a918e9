/*
 * Converts server parameter names into the tag strings attached to ValidationException; params is
 * ignored, and any unlisted name passes through unchanged, so "city" stays "city".
 */
package com.solralio.data.network.errors

import com.solralio.core.tools.Mapper

class ApiErrorTagMapper : Mapper<String, String>() {

    override fun map(from: String, params: Any?): String {

        return when (from) {
            "password" -> "TAG_PASSWORD"
            "password_confirmation" -> "TAG_CONFIRM_PASSWORD"
            "name" -> "TAG_COMPANY_NAME"
            "email" -> "TAG_EMAIL"
            "phone" -> "TAG_PHONE"
            "phone_company" -> "TAG_COMPANY_PHONE"
            "full_name" -> "TAG_FULL_NAME"
            "invalid_data" -> "TAG_INVALID_DATA"
            "location_id" -> "TAG_BRANCH"

            else -> from
        }
    }

}
