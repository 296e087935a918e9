package com.solralio.presentation.ui.owner.offers.create

import kotlin.jvm.internal.FunctionReference

/**
 * Forwards a Throwable to CreateOfferFragment.showError. The fragment passed in becomes the
 * receiver and must be non-null when invoked.
 */
internal class InitClientsErrorHandler(fragment: CreateOfferFragment?) : FunctionReference(1,
                                                                                           fragment), Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = (receiver as CreateOfferFragment).showError(p1)

    override fun getOwner() = CreateOfferFragment::class

    override val name: String get() = "showError"

    override fun getSignature() = "showError(Ljava/lang/Throwable;)V"
}
