/*
 * Sits above the auth API. Most inputs are CharSequence values, as from text fields, while the API
 * client takes String. Login state is available both directly and as a Single.
 */
package com.solralio.core.domain.auth

import com.solralio.core.entity.AuthEntity
import com.solralio.core.entity.ClientEntity

import io.reactivex.Completable
import io.reactivex.Single

interface AuthInteractor {

    fun isEmployee(): Single<Boolean>
    fun isLoggedInSimple(): Boolean
    fun isLoggedIn(): Single<Boolean>

    /**
     * Unlike the API client's socialLogin, this takes no token, only a SocialType, and emits a
     * Boolean instead of a ClientEntity.
     */
    fun socialLogin(type: SocialType): Single<Boolean>

    fun loginAsOwner(email: CharSequence, password: CharSequence): Single<AuthEntity>
    fun loginAsClient(email: CharSequence, password: CharSequence): Single<ClientEntity>
    /**
     * Google methods take a String token, unlike the CharSequence email and password methods.
     */
    fun loginWithGoogleAsOwner(token: String): Single<AuthEntity>
    fun loginWithGoogleAsClient(token: String): Single<ClientEntity>
    fun registerWithGoogleAsOwner(token: String): Single<AuthEntity>
    fun registerWithGoogleAsClient(token: String): Single<ClientEntity>

    fun registrationAsOwner(ownerEmail: CharSequence, ownerPassword: CharSequence, ownerConfirmPassword: CharSequence): Single<AuthEntity>
    fun registrationAsClient(name: CharSequence, email: CharSequence, password: CharSequence, instagramNickname: CharSequence?): Single<ClientEntity>

    fun performUnathorizedHandlerIfNeed(): Completable

    /**
     * A single method serves both roles, with isClient choosing between them, whereas the API
     * client has separate owner and client logout calls.
     */
    fun logout(isClient: Boolean): Completable

    fun resetPasswordOwner(email: CharSequence): Completable
    fun resetPasswordClient(email: CharSequence): Completable
}
