/*
 * Declares string lookups for general user-facing messages: bonus and QR code results, phone,
 * email, password and length validation errors, sign-in problems, invalid dates, schedule end,
 * category and offer text, and an unavailable file.
 */
package com.solralio.core.resources

interface SystemResources {

    fun getOldBonusQrCodeMessage(): String

    fun getSuccessBonusActivatedMessage(): String

    fun getSuccessBonusUsedMessage(): String

    fun getEmptyImagesListMessage(): String

    fun getInvalidPhoneNumberCodeMessage(): String

    fun getInvalidPhoneNumberMessage(): String

    fun getInvalidPhoneNumberInvalidLengthMessage(): String

    fun getInvalidPhoneNumberTooShortMessage(): String

    fun getInvalidPhoneNumberTooLongMessage(): String

    /**
     * Takes the minimum as an argument so the returned text can state it;
     * getInvalidPasswordLengthMessage does the same for passwords.
     */
    fun getInvalidLengthMessage(minLength: Int): String

    fun getInvalidPasswordLengthMessage(minLength: Int): String

    fun getConfirmPasswordMismatchMessage(): String

    fun getInvalidEmailMessage(): String

    fun getFacebookSignInExceptionMessage(): String

    fun getAlreadyAuthorizedMessage(): String

    fun getInvalidDatesMessage(): String

    fun getInvalidOfferTextMessage(): String

    fun getInvalidScheduleTimeEndMessage(): String

    fun getInvalidCategorySelectedMessage(): String

    fun getInvalidQrCodeMessage(): String

    fun getInvalidBonusQrCodeMessage(): String

    fun getFileUnavailableMessage(): String

    fun getInvalidEmployeeRegistrationQrCodeMessage(): String
}
