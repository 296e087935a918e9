/*
 * Sealed root whose subclasses here are the create, edit and remove payloads.
 */
package com.solralio.presentation.ui.owner.offers.create

internal sealed class OfferPayload
