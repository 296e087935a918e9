/*
 * Converts a phone number to E.164 format, using a default country code.
 */
package com.solralio.core.domain

import io.reactivex.Single

interface PhoneNumberParser {

    fun getE164Format(phone: String, defaultCountryCode: String): Single<String>
}
