/*
 * Sends a token or a language string as separate calls, each completing without a value.
 */
package com.solralio.core.domain.settings

import io.reactivex.Completable

interface SettingsApiClient {

    fun updateToken(token: String): Completable

    fun updateLanguage(language: String): Completable
}
