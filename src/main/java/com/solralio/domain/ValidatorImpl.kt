/*
 * Validates form input and returns each checked value as an RxJava Single that either emits the
 * accepted, optionally trimmed value or fails with a ValidationException whose message comes from
 * SystemResources. Most text checks funnel through isValidLength, which relies on the
 * isWrongLength extension, and the password, name, position and phone checks build on it. Phone
 * validation chains that length check with PhoneNumberParser, taking the country from SystemData.
 * Date checks compare in SystemData's UTC time zone. Several checks subscribe on the IO scheduler,
 * so their work runs off the caller's thread.
 */
package com.solralio.domain

import com.solralio.core.Const
import com.solralio.core.domain.PhoneNumberParser
import com.solralio.core.domain.Validator
import com.solralio.core.entity.DateEntity
import com.solralio.core.entity.GalleryEntity
import com.solralio.core.entity.ScheduleEntity
import com.solralio.core.exceptions.ValidationException
import com.solralio.core.resources.SystemResources
import com.solralio.core.system.SystemData
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class ValidatorImpl @Inject constructor(
    private val systemResources: SystemResources,
    private val phoneNumberParser: PhoneNumberParser,
    private val systemData: SystemData
) : Validator {

    /**
     * A match needs a local part of 1 to 256 letters, digits or + . _ % - characters, then @, then
     * a label starting with a letter or digit, then at least one dot-separated label.
     */
    companion object {
        // Extendable EMAIL Regex
        private const val EMAIL_REGEX =
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
    }

    override fun isValidEmail(
        email: CharSequence?,
        tag: String?,
        trimResult: Boolean
    ): Single<String> {
        return Single.create<String> {
            when {
                // A null email is tested as an empty string and so fails. matches needs the whole
                // input to fit the pattern, not just a substring. An exception thrown inside
                // Single.create reaches subscribers as onError.
                !EMAIL_REGEX.toRegex().matches(email ?: "") -> {
                    throw ValidationException(
                        systemResources.getInvalidEmailMessage(),
                        "TAG_EMAIL"
                    )
                }
                else -> {
                    it.onSuccess(email.toString())
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun isValidFilesSize(
        files: List<GalleryEntity>?,
        tag: String?
    ): Single<List<GalleryEntity>> {
        return Single.create<List<GalleryEntity>> {
            when {
                // Both a null list and an empty list fail, and any non-empty list is emitted
                // unchanged.
                files.isNullOrEmpty() -> {
                    it.onError(ValidationException(systemResources.getEmptyImagesListMessage(), tag))
                }
                else -> {
                    it.onSuccess(files)
                }
            }
        }
    }

    override fun isValidPassword(
        password: CharSequence?,
        tag: String?,
        trimResult: Boolean
    ): Single<String> {
        return isValidLength(password, Const.Validation.MIN_PASSWORD_LENGTH, tag, trimResult)
    }

    override fun isValidConfirmPassword(
        confirmPassword: CharSequence?,
        password: CharSequence?,
        tag: String,
        trimResult: Boolean
    ): Single<String> {
        // The password is validated first, so a short password fails here before the two values
        // are compared.
        return isValidPassword(password, tag, trimResult)
            .flatMap {
                // The confirmation gets the same trimming as the password so that both sides are
                // compared alike. For example, with trimResult true, " secret " and "secret " both
                // become "secret" and match. A null confirmation never equals the password string,
                // so it is reported as a mismatch.
                val passwordValue = if (trimResult) {
                    confirmPassword?.trim()?.toString()
                } else {
                    confirmPassword?.toString()
                }

                when {
                    it != passwordValue -> {
                        Single.error(
                            ValidationException(
                                systemResources.getConfirmPasswordMismatchMessage(),
                                tag
                            )
                        )
                    }
                    else -> {
                        Single.just(passwordValue)
                    }
                }
            }
    }

    override fun isValidPhone(
        phone: CharSequence?,
        tag: String?,
        cleanNumber: Boolean
    ): Single<String> {
        // The length check always trims, and any failure from it is replaced by the too-short
        // phone message.
        return isValidLength(phone, Const.Validation.MIN_PHONE_LENGTH, tag, true)
            .onErrorResumeNext {
                Single.error(
                    ValidationException(
                        systemResources.getInvalidPhoneNumberTooShortMessage(),
                        tag
                    )
                )
            }
            .flatMap {
                // The non-null assertions rely on the previous step. It only succeeds when the
                // phone is non-null, and the Locale.US argument is passed to getCurrentCountry.
                // The untrimmed phone text, not the length-checked value, is given to the parser.
                val country = systemData.getCurrentCountry(Locale.US)!!
                phoneNumberParser
                    .getE164Format(phone!!.toString(), country)
                    .onErrorResumeNext(getPhoneResumeNext(tag))
            }
    }

    override fun isValidFullName(
        value: CharSequence?,
        tag: String?,
        trimResult: Boolean
    ): Single<String> {
        return isValidLength(value, Const.Validation.MIN_FULL_NAME_LENGTH, tag, trimResult)
    }

    override fun isValidPosition(
        value: CharSequence?,
        tag: String?,
        trimResult: Boolean
    ): Single<String> {
        return isValidLength(value, Const.Validation.MIN_LENGTH, tag, trimResult)
    }

    override fun isValidPostText(
        value: CharSequence?,
        tag: String?,
        trimResult: Boolean
    ): Single<String> {
        // Post text is never rejected, and null becomes an empty string.
        return Single.create {
            it.onSuccess(value?.toString() ?: "")
        }
    }

    override fun isValidLength(
        value: CharSequence?,
        minLength: Int,
        tag: String?,
        trimResult: Boolean
    ): Single<String> {
        return Single.create<String> {
            when {
                // Length is measured after trimming. For example, "  ab " with minLength 3 trims
                // to "ab", which has length 2, so it fails.
                value.isWrongLength(minLength) -> {
                    // Password tags get the password-specific message, and every other tag,
                    // including null, gets the generic length message.
                    val message = when (tag) {
                        "TAG_PASSWORD", "TAG_CONFIRM_PASSWORD" -> {
                            systemResources.getInvalidPasswordLengthMessage(minLength)
                        }
                        else -> {
                            systemResources.getInvalidLengthMessage(minLength)
                        }
                    }
                    it.onError(ValidationException(message, tag))
                }
                else -> {
                    // value is non-null here because isWrongLength returned false. With trimResult
                    // false, "abc  " is emitted as is.
                    it.onSuccess(if (trimResult) value!!.trim().toString() else value!!.toString())
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun isValidFile(filePath: String?, tag: String?): Single<File> {
        return Single.create<File> {
            // A null, empty or whitespace-only path is rejected before any file system access.
            if (filePath == null || filePath.isBlank()) {
                it.onError(ValidationException(systemResources.getFileUnavailableMessage(), tag))
                return@create
            }

            val file = File(filePath)

            if (!file.exists() || !file.canRead()) {
                it.onError(ValidationException(systemResources.getFileUnavailableMessage(), tag))
                return@create
            }

            it.onSuccess(file)
        }.subscribeOn(Schedulers.io())
    }

    override fun isValidSchedule(scheduleEntity: ScheduleEntity): Single<ScheduleEntity> {
        return Single.create<ScheduleEntity> {
            // Every schedule is accepted and emitted unchanged.
            it.onSuccess(scheduleEntity)
        }.subscribeOn(Schedulers.io())
    }

    override fun isValidDates(
        startDate: DateEntity,
        endDate: DateEntity
    ): Single<Pair<DateEntity, DateEntity>> {
        return Single.create<Pair<DateEntity, DateEntity>> {
            val startDateCalendar = Calendar.getInstance(systemData.getUtcTimezone())
                .apply { timeInMillis = startDate.dateInMillis }

            val endDateCalendar = Calendar.getInstance(systemData.getUtcTimezone())
                .apply { timeInMillis = endDate.dateInMillis }

            // Calendar comparison uses the instant in milliseconds, so an end date equal to or
            // later than the start date passes through unchanged.
            if (startDateCalendar <= endDateCalendar) {
                it.onSuccess(startDate to endDate)
                return@create
            }

            // When the end date comes before the start date, the end is replaced by the last
            // millisecond of the start date's day. That time is built in the default time zone
            // from the start date's year, month and day fields. For example, a start of day 5
            // gives an end of day 5 at 23:59:59.999.
            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = startDate.year
            calendar[Calendar.MONTH] = startDate.month
            calendar[Calendar.DAY_OF_MONTH] = startDate.dayOfMonth

            calendar[Calendar.HOUR_OF_DAY] = calendar.getActualMaximum(Calendar.HOUR_OF_DAY)
            calendar[Calendar.MINUTE] = calendar.getActualMaximum(Calendar.MINUTE)
            calendar[Calendar.SECOND] = calendar.getActualMaximum(Calendar.SECOND)
            calendar[Calendar.MILLISECOND] = calendar.getActualMaximum(Calendar.MILLISECOND)

            it.onSuccess(
                startDate to DateEntity(
                    calendar.timeInMillis,
                    startDate.dateFormatted,
                    startDate.year,
                    startDate.month,
                    startDate.dayOfMonth
                )
            )
        }.subscribeOn(Schedulers.io())
    }

    override fun isValidOfferText(
        text: CharSequence?,
        tag: String?,
        trimResult: Boolean
    ): Single<String> {
        return Single.create<String> {
            when {
                // Once this check passes, text is non-null, so the toString calls below do not
                // produce the string "null".
                text.isWrongLength(Const.Validation.MIN_LENGTH) -> {
                    it.onError(ValidationException(systemResources.getInvalidOfferTextMessage()))
                }
                else -> {
                    it.onSuccess(if (trimResult) text?.trim().toString() else text.toString())
                }
            }
        }
    }

    /**
     * The parser's error message is kept when present, and the generic invalid-phone message is
     * used otherwise.
     */
    private fun getPhoneResumeNext(tag: String?): Function<Throwable, Single<String>> =
        Function {
            Single.error(
                ValidationException(
                    it.message ?: systemResources.getInvalidPhoneNumberMessage(),
                    tag
                )
            )
        }

}
