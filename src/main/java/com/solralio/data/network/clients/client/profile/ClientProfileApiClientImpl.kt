/*
 * Implements the client-profile domain API on top of the Retrofit service. Each call forwards to
 * one endpoint, and any endpoint that returns a client response is converted to a ClientEntity by
 * the shared mapper, with Unit as its extra argument. Photo upload and social bind or unbind build
 * their request inside the Rx chain, so the work runs at subscription and failures arrive as
 * stream errors. Completable operations pass straight through.
 */
package com.solralio.data.network.clients.client.profile

import com.solralio.core.domain.auth.SocialType
import com.solralio.core.domain.client.profile.ClientProfileApiClient
import com.solralio.core.dto.ProfileUpdateDto
import com.solralio.core.entity.ClientEntity
import com.solralio.data.network.mappers.ClientEntityMapper
import com.solralio.data.network.mappers.ImageFileToMultipartMapper
import com.solralio.data.network.request.ClientBindSocialNetworkRequest

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File

import javax.inject.Inject

class ClientProfileApiClientImpl @Inject constructor(
        private val service: ClientProfileApiService,
        private val clientEntityMapper: ClientEntityMapper
) : ClientProfileApiClient {

    override fun get(): Single<ClientEntity> = service.self()
            .map { response -> clientEntityMapper.map(response, Unit) }


    override fun update(profileUpdateDto: ProfileUpdateDto): Single<ClientEntity> {
        // Null fields stay null after the safe call, and Retrofit omits a query parameter whose
        // value is null, so only the fields that were provided are sent.
        return service.update(
                userName = profileUpdateDto.userName?.toString(),
                email = profileUpdateDto.email?.toString(),
                instagramNickname = profileUpdateDto.instagramNickname?.toString()
        ).map { response -> clientEntityMapper.map(response, Unit) }
    }

    override fun uploadPhoto(image: File): Single<ClientEntity> {
        // The file becomes a multipart part named picture inside fromCallable, so the conversion
        // runs only on subscription and an exception it throws reaches the subscriber as onError.
        return Single.fromCallable { ImageFileToMultipartMapper("picture").map(image, Unit) }
                .flatMap { service.uploadPhoto(it) }
                .map { clientEntityMapper.map(it, Unit) }
    }

    override fun deletePhoto(): Completable = service
            .deletePhoto()

    override fun removeAccount(): Completable = service
            .removeAccount()

    override fun changePassword(email: String): Completable = service
            .changePassword()

    override fun bindSocialNetwork(socialType: SocialType, socialToken: String): Single<ClientEntity> = Single
            .defer { service.bindSocialNetwork(ClientBindSocialNetworkRequest(socialType.appName(), socialToken)) }
            .map { clientEntityMapper.map(it, Unit) }

    override fun unbindSocialNetwork(socialType: SocialType): Single<ClientEntity> = Single
            .defer { service.unbindSocialNetwork(ClientBindSocialNetworkRequest(socialType.appName())) }
            .map { clientEntityMapper.map(it, Unit) }

    /**
     * Gives the name sent in bind and unbind requests. The when covers every constant, so adding a
     * SocialType constant breaks compilation here until it is mapped.
     */
    private fun SocialType.appName(): String {
        return when (this) {
            SocialType.INSTAGRAM -> "ig"
            SocialType.FACEBOOK -> "fb"
            SocialType.UNKNOWN -> "unknown"
        }
    }
}
