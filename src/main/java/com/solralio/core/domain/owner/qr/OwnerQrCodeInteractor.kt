/*
 * Extends QrCodeInteractor: handleQrCode accepts nullable data and reports only completion, so
 * results arrive through observeResult.
 */
package com.solralio.core.domain.owner.qr

import com.solralio.core.domain.qr.QrCodeInteractor
import com.solralio.core.entity.QrResult
import io.reactivex.Completable
import io.reactivex.Observable

interface OwnerQrCodeInteractor : QrCodeInteractor {
    fun handleQrCode(data: String?): Completable
    fun observeResult(): Observable<QrResult>
}
