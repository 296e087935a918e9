/*
 * Unlike the edit payload, the offer id here cannot be null.
 */
package com.solralio.presentation.ui.owner.offers.create

internal class RemoveOfferPayload(val offerId: String) : OfferPayload()
