/*
 * Data class holding one pivotId string as a QrCodeData subtype.
 */
package com.solralio.core.tools

data class OfferWriteOffQrData(val pivotId: String) : QrCodeData()
