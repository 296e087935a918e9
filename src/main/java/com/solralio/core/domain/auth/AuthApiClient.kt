/*
 * Declares server auth calls split by role: client calls emit ClientEntity and owner calls emit
 * AuthEntity. Login, registration, Google sign-in, password reset, timezone upload and logout each
 * have a client and an owner variant, while social login exists only for clients.
 */
package com.solralio.core.domain.auth

import com.solralio.core.entity.AuthEntity
import com.solralio.core.entity.ClientEntity

import io.reactivex.Completable
import io.reactivex.Single

interface AuthApiClient {

    fun loginAsClient(email: String, password: String): Single<ClientEntity>
    fun loginAsOwner(email: String, password: String): Single<AuthEntity>

    /**
     * instagramNickname is the only optional registration field.
     */
    fun registrationAsClient(name: String, email: String, password: String, instagramNickname: String?): Single<ClientEntity>
    /**
     * Owner registration also sends the confirmation password, but client registration does not.
     */
    fun registrationAsOwner(ownerEmail: String, ownerPassword: String, ownerConfirmPassword: String): Single<AuthEntity>

    fun resetPasswordOwner(email: String): Completable
    fun resetPasswordClient(email: String): Completable

    fun socialLogin(socialClient: String, socialToken: String): Single<ClientEntity>
    fun loginWithGoogleAsOwner(token: String): Single<AuthEntity>
    fun registerWithGoogleAsOwner(token: String): Single<AuthEntity>
    fun loginWithGoogleAsClient(token: String): Single<ClientEntity>
    fun registerWithGoogleAsClient(token: String): Single<ClientEntity>

    /**
     * These return Any, so callers get no typed result.
     */
    fun sendTimezoneAsOwner(timeZone: String): Any
    fun sendTimezoneAsClient(timeZone: String): Any

    fun ownerLogout(): Completable
    fun clientLogout(): Completable

}
