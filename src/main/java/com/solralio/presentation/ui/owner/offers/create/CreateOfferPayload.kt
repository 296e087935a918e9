/*
 * Carries the client, branch, points, text, title and endless flag needed to create a new offer.
 */
package com.solralio.presentation.ui.owner.offers.create

internal class CreateOfferPayload(
        val clientId: String?,
        val branchId: String?,
        val points: CharSequence?,
        val text: CharSequence?,
        val title: CharSequence?,
        val isEndless: Boolean
) : OfferPayload()
