/*
 * Supplies the push token as a single asynchronous String value or error.
 */
package com.solralio.core.domain.settings

import io.reactivex.Single

interface SettingsModel {

    fun getPushToken(): Single<String>
}
