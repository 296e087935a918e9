/*
 * Declares profile actions for callers: an observed profile, reading, observing and setting the
 * language, adding or removing a social network by type alone, avatar changes, password change,
 * account removal, and opening the owner app or a URL. Unlike ClientProfileApiClient, profile
 * changes here return a Completable rather than the updated entity, and setCurrentLanguage and
 * openUrl return nothing.
 */
package com.solralio.core.domain.client.profile

import com.solralio.core.domain.auth.SocialType
import com.solralio.core.dto.ProfileUpdateDto
import com.solralio.core.entity.ClientEntity

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.File

interface ClientProfileInteractor {

    fun getAndObserveProfile(): Observable<ClientEntity>

    fun updateProfile(profileUpdateDto: ProfileUpdateDto): Completable

    fun getCurrentLanguage(): Single<String>

    fun observeCurrentLanguage(): Observable<String>

    fun setCurrentLanguage(langCode: String)

    fun addOrRemoveSocialNetwork(socialType: SocialType): Completable

    fun openOwnerApp(): Completable

    fun openUrl(url: String)

    fun uploadAvatar(file: File): Completable

    fun deleteAvatar(): Completable

    fun changePassword(email: String): Completable

    fun removeAccount(): Completable
}
