/*
 * Offer activation envelope; unlike the others, its time must always be supplied.
 */
package com.solralio.data.qr.dto

class OfferActivateDto(
    type: String? = null,
    data: OfferActivate? = null,
    time: Long
) : BaseData<OfferActivate>(type, data, time)
