/*
 * Declares outward actions: open URL, call, show map location, share. Each returns a Completable,
 * and most accept nullable input.
 */
package com.solralio.core.system

import com.solralio.core.entity.LatLon

import io.reactivex.Completable

interface IntentActions {

    fun openUrl(url: String?): Completable

    fun callPhone(phone: String?): Completable

    fun openMap(latLon: LatLon): Completable

    fun share(data: String?): Completable

}
