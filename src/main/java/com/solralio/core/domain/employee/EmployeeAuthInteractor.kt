/*
 * Contract for employee sign-in from a scanned QR token, which yields a string, and for logging
 * out.
 */
package com.solralio.core.domain.employee

import io.reactivex.Completable
import io.reactivex.Single

interface EmployeeAuthInteractor {

    fun checkTokenFromQrCode(token: String): Single<String>

    fun logout(): Completable

}
