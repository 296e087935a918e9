/*
 * Supplies localized messages for input validation, sign-in errors, QR-code scanning results,
 * bonus status and a few other checks, backing the SystemResources interface. Every method reads a
 * resource through the injected App. Some go through its application context and others through
 * its resources() accessor. Three methods take a minimum length that both picks the plural form
 * and fills the number into the text. The rest return fixed strings. No state is kept, so the
 * methods can be called in any order.
 */
package com.solralio.data.system.resources

import com.solralio.core.resources.SystemResources
import com.solralio.data.repo.R
import com.solralio.di.App

import javax.inject.Inject

class SystemResourcesImpl @Inject constructor(
        private val app: App
) : SystemResources {
    override fun getEmptyImagesListMessage(): String {
        return app.applicationContext().getString(R.string.please_select_at_least_one_picture)

    }

    override fun getFacebookSignInExceptionMessage(): String {
        return app.applicationContext().getString(R.string.error_facebook_auth)
    }

    override fun getInvalidLengthMessage(minLength: Int): String {
        // minLength is used for both the plural quantity and the format argument. For example, 1
        // may choose the singular form while 6 chooses another quantity, with 6 shown in the text.
        return app.resources().getQuantityString(R.plurals.invalid_length, minLength, minLength)
    }

    override fun getInvalidEmailMessage(): String {
        return app.applicationContext().getString(R.string.invalid_email)
    }

    override fun getInvalidPasswordLengthMessage(minLength: Int): String {
        // Follows the same plural pattern as getInvalidLengthMessage, using the password-specific
        // resource.
        return app.resources().getQuantityString(R.plurals.invalid_password_length, minLength, minLength)
    }

    /**
     * The generic invalid-phone message is kept apart from the more specific country-code,
     * too-short, invalid-length and too-long variants below.
     */
    override fun getInvalidPhoneNumberMessage(): String {
        return app.applicationContext().getString(R.string.invalid_phone)
    }

    override fun getInvalidPhoneNumberCodeMessage(): String {
        return app.applicationContext().getString(R.string.error_phone_number_code)
    }

    override fun getInvalidPhoneNumberTooShortMessage(): String {
        return app.applicationContext().getString(R.string.error_phone_number_too_short)
    }

    override fun getInvalidPhoneNumberInvalidLengthMessage(): String {
        return app.applicationContext().getString(R.string.error_phone_number_invalid_length)
    }

    override fun getInvalidPhoneNumberTooLongMessage(): String {
        return app.applicationContext().getString(R.string.error_phone_number_too_long)
    }

    override fun getConfirmPasswordMismatchMessage(): String {
        return app.applicationContext().getString(R.string.password_mismatch)
    }

    override fun getInvalidQrCodeMessage(): String {
        // The QR-code and bonus messages from here through getSuccessBonusUsedMessage read strings
        // through app.resources() rather than the application context.
        return app.resources().getString(R.string.invalid_qr_code)
    }

    override fun getInvalidBonusQrCodeMessage(): String {
        return app.resources().getString(R.string.invalid_bonus_qr_code)
    }

    override fun getOldBonusQrCodeMessage(): String {
        return app.resources().getString(R.string.old_bonus_qr_code)
    }

    override fun getInvalidEmployeeRegistrationQrCodeMessage(): String {
        return app.resources().getString(R.string.invalid_employee_registration_qr_code)
    }

    override fun getSuccessBonusActivatedMessage(): String {
        return app.resources().getString(R.string.success_bonus_activate)
    }

    override fun getSuccessBonusUsedMessage(): String {
        return app.resources().getString(R.string.success_bonus_used)
    }

    override fun getInvalidCategorySelectedMessage(): String {
        // The remaining messages go back to using the application context and take no arguments.
        return app.applicationContext().getString(R.string.invalid_selected_category)
    }

    override fun getFileUnavailableMessage(): String {
        return app.applicationContext().getString(R.string.file_unavailable)
    }

    override fun getInvalidScheduleTimeEndMessage(): String {
        return app.applicationContext().getString(R.string.invalid_schedule_end_time)
    }

    override fun getInvalidDatesMessage(): String {
        return app.applicationContext().getString(R.string.invalid_dates_message)
    }

    override fun getInvalidOfferTextMessage(): String {
        return app.applicationContext().getString(R.string.invalid_offer_text_message)
    }

    override fun getAlreadyAuthorizedMessage(): String {
        return app.applicationContext().getString(R.string.already_authorized_message)
    }

}
