/*
 * Declares a one-shot profile read and Completable calls that change the language, the password by
 * email, or the email.
 */
package com.solralio.core.domain.owner.profile

import com.solralio.core.entity.OwnerProfileEntity
import io.reactivex.Completable
import io.reactivex.Single

interface OwnerProfileInteractor {
    fun getProfile(): Single<OwnerProfileEntity>
    fun changeLanguage(langCode: String): Completable
    fun changePassword(email: String): Completable
    fun updateProfile(email: CharSequence): Completable
}
