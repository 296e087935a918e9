/*
 * Holds the offer and pivot ids, and both default to empty strings.
 */
package com.solralio.presentation.ui.client.offers.detail

data class OfferPayload(
    val offerId: String = "",
    val pivotId: String = ""
)
