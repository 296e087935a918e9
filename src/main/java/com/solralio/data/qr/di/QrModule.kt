/*
 * Binds the QR generator and parser interfaces to their implementations, one instance of each per
 * component.
 */
package com.solralio.data.qr.di

import com.solralio.core.domain.qr.QrCodeGenerator
import com.solralio.core.domain.qr.QrCodeParser
import com.solralio.data.qr.generator.QrCodeGeneratorImpl
import com.solralio.data.qr.parser.QrCodeParserImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface QrModule {

    @Binds
    @Singleton
    fun bindQrCodeGenerator(impl: QrCodeGeneratorImpl): QrCodeGenerator


    @Binds
    @Singleton
    fun bindQrCodeParser(impl: QrCodeParserImpl): QrCodeParser
}
