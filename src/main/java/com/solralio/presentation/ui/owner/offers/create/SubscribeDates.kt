/*
 * Subscribes a date Single with the given success callback and the fragment's showError for
 * failures, and adds the subscription to the fragment's destroyViewDisposable.
 */
package com.solralio.presentation.ui.owner.offers.create

import com.solralio.core.entity.DateEntity
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo

internal class SubscribeDates(
    private val fragment: CreateOfferFragment
) : Function2<Single<DateEntity>, (DateEntity) -> Unit, Unit> {

    override fun invoke(
        date: Single<DateEntity>,
        consumer: (DateEntity) -> Unit
    ) {
        date.subscribe(
            consumer,
            fragment::showError
        ).addTo(fragment.destroyViewDisposable)
    }

}

internal typealias DateEndConsumer = SubscribeDates
