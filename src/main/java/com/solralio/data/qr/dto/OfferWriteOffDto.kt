/*
 * Write-off envelope carrying an OfferWriteOff body and no timestamp.
 */
package com.solralio.data.qr.dto

class OfferWriteOffDto(
    type: String? = null,
    data: OfferWriteOff? = null
) : BaseData<OfferWriteOff>(type, data)
