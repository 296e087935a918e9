/*
 * Converts QrCodeData to a String and a String to QrCodeData, each direction emitting one result.
 */
package com.solralio.core.domain.qr

import com.solralio.core.tools.QrCodeData
import io.reactivex.Single

interface QrCodeParser {

    fun serializeQrCode(data: QrCodeData): Single<String>

    fun deserializeQrCode(data: String): Single<QrCodeData>
}
