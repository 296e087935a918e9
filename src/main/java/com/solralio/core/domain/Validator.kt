/*
 * Declares input checks for text, contact details, schedules, dates and files. Each check returns
 * a Single typed like the value it checks, so checks can be chained in RxJava pipelines. Most text
 * checks take a tag and a trimResult flag.
 */
package com.solralio.core.domain

import com.solralio.core.entity.DateEntity
import com.solralio.core.entity.GalleryEntity
import com.solralio.core.entity.ScheduleEntity

import io.reactivex.Single

import java.io.File

interface Validator {

    /**
     * This is the only check with an explicit minimum length, and trimResult has no default here,
     * unlike most text checks.
     */
    fun isValidLength(value: CharSequence?, minLength: Int, tag: String?, trimResult: Boolean): Single<String>
    fun isValidPostText(value: CharSequence?, tag: String?, trimResult: Boolean = true): Single<String>
    fun isValidOfferText(text: CharSequence?, tag: String?, trimResult: Boolean): Single<String>
    fun isValidFullName(value: CharSequence?, tag: String?, trimResult: Boolean = true): Single<String>
    fun isValidPosition(value: CharSequence?, tag: String?, trimResult: Boolean = true): Single<String>

    fun isValidSchedule(scheduleEntity: ScheduleEntity): Single<ScheduleEntity>

    fun isValidEmail(email: CharSequence?, tag: String?, trimResult: Boolean = true): Single<String>
    fun isValidPassword(password: CharSequence?, tag: String?, trimResult: Boolean = true): Single<String>
    /**
     * Takes both values so the confirmation can be compared with the password; unlike the other
     * checks that take a tag, this tag is non-null.
     */
    fun isValidConfirmPassword(confirmPassword: CharSequence?, password: CharSequence?, tag: String, trimResult: Boolean = true): Single<String>
    /**
     * cleanNumber has no default, so every caller must choose it.
     */
    fun isValidPhone(phone: CharSequence?, tag: String?, cleanNumber: Boolean): Single<String>

    fun isValidFile(filePath: String?, tag: String?): Single<File>

    /**
     * Checks both dates together and emits them as a pair, so start and end stay together
     * downstream.
     */
    fun isValidDates(startDate: DateEntity, endDate: DateEntity): Single<Pair<DateEntity, DateEntity>>

    /**
     * The list may be null, but the emitted list is non-null.
     */
    fun isValidFilesSize(files: List<GalleryEntity>?, tag: String?): Single<List<GalleryEntity>>

}
