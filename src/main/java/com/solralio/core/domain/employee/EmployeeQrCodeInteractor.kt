/*
 * Extends the generic QR interactor for employees. handleCode takes raw scanned data and completes
 * without a value. The outcomes come out through two Observables instead: authentication state as
 * Booleans and scan results as QrResult values.
 */
package com.solralio.core.domain.employee

import com.solralio.core.domain.qr.QrCodeInteractor
import com.solralio.core.entity.QrResult
import io.reactivex.Completable
import io.reactivex.Observable

interface EmployeeQrCodeInteractor : QrCodeInteractor {

    fun observeAuthEvent(): Observable<Boolean>

    fun observeResult(): Observable<QrResult>

    fun handleCode(data: String): Completable

    fun logout(): Completable
}
