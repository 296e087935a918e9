/*
 * Subscribes to a given Completable, doing nothing on completion and sending errors to the
 * fragment's showError. The subscription is added to the fragment's destroyViewDisposable.
 */
package com.solralio.presentation.ui.owner.offers.create

import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo

internal class InitDatesLambda(private val fragment: CreateOfferFragment) : Function1<Completable, Unit> {
    override fun invoke(it: Completable) {
        it.subscribe(InitDatesNoopAction,
                     ErrorConsumer(InitDatesErrorHandler(fragment)))
                .addTo(fragment.destroyViewDisposable)
    }
}

internal typealias DateStartConsumer = InitDatesLambda
