/*
 * Exposes the QR code parser and generator through two separate getters.
 */
package com.solralio.di.component

import com.solralio.core.domain.qr.QrCodeGenerator
import com.solralio.core.domain.qr.QrCodeParser

interface QrProvider {

    fun provideQrCodeParser(): QrCodeParser

    fun provideQrCodeGenerator(): QrCodeGenerator
}
