/*
 * Turns authentication calls into requests on two network services, one for clients and one for
 * owners, and maps their responses into domain entities. Client login and registration results go
 * through the injected ClientEntityMapper into ClientEntity, while owner results go through a
 * fresh AuthEntityMapper into AuthEntity. Google sign-in wraps the token in a JSON object under
 * the key "token". Most methods return an unsubscribed Single or Completable for the caller to
 * run, but the two timezone methods subscribe at once.
 */
package com.solralio.data.network.clients.auth

import com.solralio.core.domain.auth.AuthApiClient
import com.solralio.core.entity.AuthEntity
import com.solralio.core.entity.ClientEntity
import com.solralio.data.network.clients.ApiClientService
import com.solralio.data.network.clients.ApiOwnerService
import com.solralio.data.network.mappers.AuthEntityMapper
import com.solralio.data.network.mappers.ClientEntityMapper
import com.solralio.data.network.request.ClientAuthRequest
import com.solralio.data.network.request.LoginOwnerRequest
import com.solralio.data.network.request.RegistrationOwnerRequest
import com.solralio.data.network.request.ResetPasswordRequest
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class AuthApiClientImpl @Inject constructor(
        private val apiClientService: ApiClientService,
        private val apiOwnerService: ApiOwnerService,
        private val clientEntityMapper: ClientEntityMapper
) : AuthApiClient {

    override fun socialLogin(socialClient: String, socialToken: String): Single<ClientEntity> =
        apiClientService.login(socialClient, socialToken)
            .map { clientEntityMapper.map(it, Unit) }

    /**
     * The Google token goes in a JSON body, whereas socialLogin passes its provider name and token
     * to the service as two separate arguments.
     */
    override fun loginWithGoogleAsClient(token: String): Single<ClientEntity> =
            apiClientService.loginWithGoogle(JsonObject().apply { addProperty("token", token) })
                    .map { clientEntityMapper.map(it, Unit) }

    override fun registerWithGoogleAsClient(token: String): Single<ClientEntity> =
            apiClientService.registerWithGoogle(JsonObject().apply { addProperty("token", token) })
                    .map { clientEntityMapper.map(it, Unit) }

    override fun loginAsClient(email: String, password: String): Single<ClientEntity> =
            apiClientService.login(ClientAuthRequest(email = email, password = password))
                    .map { clientEntityMapper.map(it, Unit) }

    /**
     * instagramNickname may be null and is forwarded as it is, in the same request type that
     * client login uses, which here also carries a name.
     */
    override fun registrationAsClient(name: String, email: String, password: String, instagramNickname: String?): Single<ClientEntity> =
            apiClientService.registration(ClientAuthRequest(email = email, name = name, password = password, instagramNickname = instagramNickname))
                    .map { clientEntityMapper.map(it, Unit) }

    override fun resetPasswordClient(email: String): Completable =
        apiClientService.resetPassword(ResetPasswordRequest(email))

    /**
     * A new AuthEntityMapper is built for each mapped response rather than injected, so the owner
     * path needs no mapper in the constructor.
     */
    override fun loginAsOwner(email: String, password: String): Single<AuthEntity> =
            apiOwnerService.login(LoginOwnerRequest(email, password))
                    .map { AuthEntityMapper().map(it, Unit) }

    override fun registrationAsOwner(ownerEmail: String, ownerPassword: String, ownerConfirmPassword: String): Single<AuthEntity> =
            apiOwnerService.register(RegistrationOwnerRequest(ownerEmail, ownerPassword, ownerConfirmPassword))
                    .map { AuthEntityMapper().map(it, Unit) }

    override fun resetPasswordOwner(email: String): Completable =
        apiOwnerService.resetPassword(ResetPasswordRequest(email))

    override fun loginWithGoogleAsOwner(token: String): Single<AuthEntity> =
            apiOwnerService.loginWithGoogle(JsonObject().apply { addProperty("token", token) })
                    .map { AuthEntityMapper().map(it, Unit) }

    override fun registerWithGoogleAsOwner(token: String): Single<AuthEntity> =
            apiOwnerService.registerWithGoogle(JsonObject().apply { addProperty("token", token) })
                    .map { AuthEntityMapper().map(it, Unit) }

    /**
     * Calling subscribe() with no callbacks sends the request at once and discards the result.
     * Under RxJava an error then goes to the global RxJavaPlugins error handler, and the returned
     * Disposable is the only way to cancel it.
     */
    override fun sendTimezoneAsOwner(timeZone: String): Disposable =
            apiOwnerService.sendTimezoneAsClient(timeZone).subscribe()

    override fun sendTimezoneAsClient(timeZone: String): Disposable =
            apiClientService.sendTimezoneAsClient(timeZone).subscribe()

    /**
     * Both logouts return the service Completable unchanged, so the caller must subscribe to run
     * it.
     */
    override fun ownerLogout(): Completable = apiOwnerService.logout()

    override fun clientLogout(): Completable = apiClientService.logout()

}
