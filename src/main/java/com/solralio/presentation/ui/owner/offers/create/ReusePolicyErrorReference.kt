/*
 * Passes each Throwable straight to the fragment's showError through Kotlin delegation.
 */
package com.solralio.presentation.ui.owner.offers.create

private class ReusePolicyErrorReference(
    private val fragment: CreateOfferFragment
) : Function1<Throwable, Unit> by fragment::showError
