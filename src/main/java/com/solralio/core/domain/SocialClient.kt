/*
 * Gives a social account's profile URL and auth token, either of which may be absent, plus
 * subscribing and logout.
 */
package com.solralio.core.domain

import io.reactivex.Completable
import io.reactivex.Maybe

interface SocialClient {

    fun getProfileUrl(): Maybe<String>
    fun getAuthToken(): Maybe<String>

    fun subscribe(id: String): Completable
    fun logout()

}
