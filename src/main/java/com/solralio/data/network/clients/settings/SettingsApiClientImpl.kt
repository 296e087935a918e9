/*
 * Routes settings updates to the client or owner endpoints according to the stored user type. Each
 * public call reads the user type again through apiClient and delegates to a small inner wrapper
 * bound to the matching service, so a change of user between calls is picked up. For any other
 * user type, the calls complete at once without a network request.
 */
package com.solralio.data.network.clients.settings

import com.solralio.core.domain.settings.SettingsApiClient
import com.solralio.core.persistent.CurrentUserPersistent
import com.solralio.core.persistent.UserType

import io.reactivex.Completable

import javax.inject.Inject

class SettingsApiClientImpl @Inject constructor(
    private val clientService: ClientSettingsApiService,
    private val ownerService: OwnerSettingsApiService,
    private val currentUserPersistent: CurrentUserPersistent
) : SettingsApiClient {

    /**
     * This is a getter, not a stored value, so every access builds a new wrapper. The inner
     * classes reach the outer class's injected services.
     */
    private val apiClient: SettingsApiClient
        get() = when (currentUserPersistent.userType) {
            UserType.CLIENT -> ClientApiClientWrapper()
            UserType.OWNER -> OwnerApiClientWrapper()
            else -> EmptyApiClientWrapper()
        }

    override fun updateToken(token: String): Completable = apiClient.updateToken(token)

    override fun updateLanguage(language: String): Completable = apiClient.updateLanguage(language)

    private inner class ClientApiClientWrapper : SettingsApiClient {
        // Leaves type to its default, so tokens are always registered as android.
        override fun updateToken(token: String): Completable = clientService.updatePushToken(token)

        override fun updateLanguage(language: String): Completable = clientService.updateLanguage(language)
    }

    private inner class OwnerApiClientWrapper : SettingsApiClient {
        override fun updateToken(token: String): Completable = ownerService.updatePushToken(token)

        override fun updateLanguage(language: String): Completable = ownerService.updateLanguage(language)
    }

    /**
     * Used for every user type other than CLIENT and OWNER. It returns already-completed
     * Completables, so callers see success and nothing is sent.
     */
    private inner class EmptyApiClientWrapper : SettingsApiClient {
        override fun updateToken(token: String): Completable = Completable.complete()

        override fun updateLanguage(language: String): Completable = Completable.complete()
    }
}
