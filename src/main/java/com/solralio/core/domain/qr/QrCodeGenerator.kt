/*
 * Turns a data string into a File, delivered as a single result or error.
 */
package com.solralio.core.domain.qr

import io.reactivex.Single
import java.io.File

interface QrCodeGenerator {

    fun generateQrCode(data: String): Single<File>
}
