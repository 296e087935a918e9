/*
 * Data class pairing a client id and an offer id as a QrCodeData subtype.
 */
package com.solralio.core.tools

data class OfferActivateQrData(val clientId: String, val offerId: String) : QrCodeData()
