/*
 * Turns scanned QR text into an offer activation and reports each activation outcome on a result
 * stream. handleQrCode parses the text, sends offer payloads to the owner QR API, and pushes a
 * QrResult into qrSubject. It also makes any failure reach its caller two seconds late. Every
 * other QrCodeInteractor member is delegated to the injected qrCodeInteractor.
 */
package com.solralio.domain.interactor.owner.qr

import com.solralio.core.di.Owner
import com.solralio.core.domain.owner.qr.OwnerQrCodeInteractor
import com.solralio.core.domain.qr.QrCodeApi
import com.solralio.core.domain.qr.QrCodeInteractor
import com.solralio.core.domain.qr.QrCodeParser
import com.solralio.core.entity.QrResult
import com.solralio.core.exceptions.ValidationException
import com.solralio.core.resources.SystemResources
import com.solralio.core.tools.OfferActivateQrData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OwnerQrCodeInteractorImpl @Inject constructor(
        private val systemResources: SystemResources,
        @Owner private val qrCodeOffersApi: QrCodeApi,
        private val qrCodeParser: QrCodeParser,
        private val qrCodeInteractor: QrCodeInteractor) : OwnerQrCodeInteractor, QrCodeInteractor by qrCodeInteractor {

    /**
     * A PublishSubject does not replay, so observeResult subscribers only see outcomes emitted
     * after they subscribe.
     */
    private val qrSubject: PublishSubject<QrResult> = PublishSubject.create()

    override fun observeResult(): Observable<QrResult> {
        return qrSubject
    }

    override fun handleQrCode(data: String?): Completable {
        return qrCodeParser
                .deserializeQrCode(data ?: "")
                .flatMapCompletable {
                    // Payloads of any other type fail with the invalid-bonus message. They publish
                    // nothing on qrSubject, because only activateOffer emits results.
                    if (it is OfferActivateQrData) {
                        activateOffer(it)
                    } else Completable.error(ValidationException(systemResources.getInvalidBonusQrCodeMessage()))
                }
                // errors are propagated only after a two second delay
                .onErrorResumeNext { Completable.timer(2, TimeUnit.SECONDS).andThen(Completable.error(it)) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * A failed activation does two things. It emits QrResult(false, …) at once, using the error
     * message or the generic invalid-QR text when the message is null. It then rethrows, so
     * handleQrCode's caller sees that error two seconds later.
     */
    private fun activateOffer(data: OfferActivateQrData) =
            qrCodeOffersApi
                    .offerActivate(data.clientId, data.offerId)
                    .doOnComplete { qrSubject.onNext(QrResult(true, systemResources.getSuccessBonusActivatedMessage())) }
                    .doOnError { qrSubject.onNext(QrResult(false, it.message ?: systemResources.getInvalidQrCodeMessage())) }

}
