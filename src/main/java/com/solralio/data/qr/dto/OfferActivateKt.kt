/*
 * Maps offer activation QR data to an envelope stamped with the current UTC time, and back;
 * missing ids become empty strings.
 */
@file:JvmName("OfferActivateKt")

package com.solralio.data.qr.dto

import com.solralio.core.tools.OfferActivateQrData
import java.util.Calendar
import java.util.TimeZone

fun OfferActivateQrData.mapTo() = OfferActivateDto(
    type = DataType.OFFER_ACTIVATE.value,
    data = OfferActivate(
        clientId = clientId,
        offerId = offerId
    ),
    time = Calendar.getInstance(TimeZone.getTimeZone("GMT")).timeInMillis / 1000
)

fun OfferActivateDto.mapReverse() = OfferActivateQrData(
    clientId = data?.clientId ?: "",
    offerId = data?.offerId ?: ""
)
