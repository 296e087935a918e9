/*
 * Holds the same fields as the create payload, plus the offerId of the offer being edited.
 */
package com.solralio.presentation.ui.owner.offers.create

internal class EditOfferPayload(
        val offerId: String?,
        val clientId: String?,
        val branchId: String?,
        val points: CharSequence?,
        val text: CharSequence?,
        val title: CharSequence?,
        val isEndless: Boolean
) : OfferPayload()
