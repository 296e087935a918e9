/*
 * Passes a Throwable to the fragment's showError, throwing if the fragment is null; the other
 * members just name that method.
 */
package com.solralio.presentation.ui.owner.offers.create

internal class InitClientsErrorHandler(private val fragment: CreateOfferFragment?) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = (fragment as CreateOfferFragment).showError(p1)

    fun getOwner() = CreateOfferFragment::class

    val name: String get() = "showError"

    fun getSignature() = "showError(Ljava/lang/Throwable;)V"
}
