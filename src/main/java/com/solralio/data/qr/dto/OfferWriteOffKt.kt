/*
 * Converts write-off QR data to its envelope tagged offer_update and back, turning a missing pivot
 * id into an empty string.
 */
@file:JvmName("OfferWriteOffKt")

package com.solralio.data.qr.dto

import com.solralio.core.tools.OfferWriteOffQrData

fun OfferWriteOffQrData.mapTo() = OfferWriteOffDto(
    type = DataType.OFFER_WRITE_OFF.value,
    data = OfferWriteOff(pivotId = pivotId)
)

fun OfferWriteOffDto.mapReverse() = OfferWriteOffQrData(pivotId = data?.pivotId ?: "")
