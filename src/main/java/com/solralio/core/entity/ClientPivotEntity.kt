/*
 * Links a client to an offer with a raw integer written-off status.
 */
package com.solralio.core.entity

data class ClientPivotEntity(val clientId: Int,
                             val offerId: Int,
                             private val _statusWrittenOff: Int) {

    /**
     * Only 1 reads as true; every other value is false.
     */
    val statusWrittenOff: Boolean get() = _statusWrittenOff == 1
}
