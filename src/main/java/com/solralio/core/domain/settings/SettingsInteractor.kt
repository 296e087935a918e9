/*
 * Offers two parameterless streams whose Unit items only mark events and carry no data.
 */
package com.solralio.core.domain.settings

import io.reactivex.Observable

interface SettingsInteractor {

    fun updatePushTokenAfterAuth(): Observable<Unit>

    fun updateLanguageAfterAuth(): Observable<Unit>
}
