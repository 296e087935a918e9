/*
 * Turns a typed phone number into E.164 text with libphonenumber, using a default region for
 * numbers written without a leading plus. Parsing and formatting run inside a Single subscribed on
 * the io scheduler. A possibility check turns each failing ValidationResult into a
 * ValidationException, with its message taken from SystemResources, and emits it as the Single's
 * error.
 */
package com.solralio.data

import com.solralio.core.domain.PhoneNumberParser
import com.solralio.core.exceptions.ValidationException
import com.solralio.core.resources.SystemResources
import com.solralio.di.App
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PhoneNumberParserImpl @Inject constructor(
        private val app: App,
        private val systemResources: SystemResources
) : PhoneNumberParser {

    /**
     * Lazy, so the instance is created on first use; in getE164Format that first use is inside the
     * callable, which runs on the io scheduler rather than at injection.
     */
    private val phoneNumberUtil: PhoneNumberUtil by lazy {
        PhoneNumberUtil.createInstance(app.applicationContext())
    }

    override fun getE164Format(phone: String, defaultCountryCode: String): Single<String> {

        return Single.fromCallable {
            // The region code is uppercased, so "us" becomes "US". A parse failure throws, and
            // fromCallable passes that exception on as the Single's error.
            phoneNumberUtil.parse(phone, defaultCountryCode.toUpperCase())
        }
                .flatMap { phoneNumber ->
                    validatePhoneNumber(phoneNumber)
                            ?.let { Single.error<String>(it) }
                            ?: Single.just(phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164))
                }
                .subscribeOn(Schedulers.io())
    }

    private fun validatePhoneNumber(phoneNumber: Phonenumber.PhoneNumber): ValidationException? {
        // This checks only country code and length, not whether the number is actually assigned.
        // IS_POSSIBLE and any other result fall to else and return null, which means the number is
        // accepted.
        return when (phoneNumberUtil.isPossibleNumberWithReason(phoneNumber)) {
            PhoneNumberUtil.ValidationResult.INVALID_COUNTRY_CODE ->
                ValidationException(systemResources.getInvalidPhoneNumberCodeMessage())
            PhoneNumberUtil.ValidationResult.TOO_SHORT ->
                ValidationException(systemResources.getInvalidPhoneNumberTooShortMessage())
            PhoneNumberUtil.ValidationResult.INVALID_LENGTH ->
                ValidationException(systemResources.getInvalidPhoneNumberInvalidLengthMessage())
            PhoneNumberUtil.ValidationResult.TOO_LONG ->
                ValidationException(systemResources.getInvalidPhoneNumberTooLongMessage())
            else -> null
        }
    }
}
