/*
 * Declares the remote calls for the client profile: fetch, update, photo upload and removal,
 * binding and unbinding a social network, password change and account removal. Calls that change
 * profile data return the updated ClientEntity, while deletePhoto, changePassword and
 * removeAccount only complete or fail.
 */
package com.solralio.core.domain.client.profile

import com.solralio.core.domain.auth.SocialType
import com.solralio.core.dto.ProfileUpdateDto
import com.solralio.core.entity.ClientEntity

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File

interface ClientProfileApiClient {

    fun get(): Single<ClientEntity>

    fun update(profileUpdateDto: ProfileUpdateDto): Single<ClientEntity>

    fun uploadPhoto(image: File): Single<ClientEntity>

    fun deletePhoto(): Completable

    fun bindSocialNetwork(socialType: SocialType, socialToken: String): Single<ClientEntity>

    fun unbindSocialNetwork(socialType: SocialType): Single<ClientEntity>

    fun changePassword(email: String): Completable

    fun removeAccount(): Completable
}
