/*
 * Dispatches scanned QR payloads for an employee. handleCode parses the text, then either
 * registers the employee through the auth interactor or activates a client offer through the API,
 * on the io scheduler. Outcomes go to two hot subjects: authSubject for registration and
 * resultSubject for activation. Observers must subscribe before handleCode runs to see them.
 * Remaining QrCodeInteractor calls are delegated to qrCodeInteractor.
 */
package com.solralio.domain.interactor.employee

import com.solralio.core.di.Employee
import com.solralio.core.domain.employee.EmployeeAuthInteractor
import com.solralio.core.domain.employee.EmployeeQrCodeInteractor
import com.solralio.core.domain.qr.QrCodeApi
import com.solralio.core.domain.qr.QrCodeInteractor
import com.solralio.core.domain.qr.QrCodeParser
import com.solralio.core.entity.QrResult
import com.solralio.core.exceptions.ValidationException
import com.solralio.core.pipelines.AuthUpdateEventPipelines
import com.solralio.core.resources.SystemResources
import com.solralio.core.tools.EmployeeRegistrationQrData
import com.solralio.core.tools.OfferActivateQrData

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class EmployeeQrCodeInteractorImpl @Inject constructor(
    @Employee private val qrCodeApi: QrCodeApi,
    private val qrCodeParser: QrCodeParser,
    private val systemResources: SystemResources,
    private val authPipelines: AuthUpdateEventPipelines,
    private val authInteractor: EmployeeAuthInteractor,
    private val qrCodeInteractor: QrCodeInteractor
) : EmployeeQrCodeInteractor, QrCodeInteractor by qrCodeInteractor {

    private val authSubject = PublishSubject.create<Boolean>()
    private val resultSubject = PublishSubject.create<QrResult>()

    override fun handleCode(data: String): Completable {
        return qrCodeParser.deserializeQrCode(data)
            .flatMapCompletable {
                // Any parsed type other than the two handled ones fails with the invalid-code
                // message, and neither subject is notified.
                when (it) {
                    is EmployeeRegistrationQrData -> registration(it)
                    is OfferActivateQrData -> activate(it)
                    else -> Completable.error(ValidationException(systemResources.getInvalidQrCodeMessage()))
                }
            }.subscribeOn(Schedulers.io())
    }

    /**
     * The false event reaches the shared auth pipeline only after the stored user is cleared, and
     * authSubject is not touched.
     */
    override fun logout(): Completable =
        authInteractor.logout().doOnComplete { authPipelines.sendEvent(false) }

    override fun observeAuthEvent(): Observable<Boolean> = authSubject

    override fun observeResult(): Observable<QrResult> = resultSubject

    private fun registration(data: EmployeeRegistrationQrData): Completable {
        // Success emits true and failure emits false on authSubject, yet the error still
        // propagates to the handleCode caller.
        return authInteractor.checkTokenFromQrCode(data.token)
            .doOnSuccess { authSubject.onNext(true) }
            .doOnError { authSubject.onNext(false) }
            .ignoreElement()
    }

    private fun activate(it: OfferActivateQrData): Completable {
        return qrCodeApi.offerActivate(it.clientId, it.offerId)
            .doOnComplete { resultSubject.onNext(QrResult(true, systemResources.getSuccessBonusActivatedMessage())) }
            .doOnError { resultSubject.onNext(QrResult(false, it.message ?: systemResources.getInvalidQrCodeMessage())) }
    }

}
