/*
 * Builds a QR code image for a string and returns it as a File. The work runs lazily on the RxJava
 * IO scheduler, so callers can subscribe from the main thread.
 */
package com.solralio.data.qr.generator

import com.solralio.core.Const
import com.solralio.core.domain.qr.QrCodeGenerator

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import net.glxn.qrgen.android.QRCode

class QrCodeGeneratorImpl @Inject constructor() : QrCodeGenerator {

    override fun generateQrCode(data: String): Single<File> {
        return Single.fromCallable {
            QRCode.from(data).withSize(Const.Qr.QR_CODE_WIDTH, Const.Qr.QR_CODE_HEIGHT).file()
        }.subscribeOn(Schedulers.io())
    }
}
