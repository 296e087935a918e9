/*
 * Routes each Boolean it receives, such as one from an RxJava stream, to one of two no-argument
 * callbacks: true runs the first and false runs the alternative.
 */
package com.solralio.presentation.ui.owner.offers.create

import io.reactivex.functions.Consumer

internal class AvailabilityConsumer<T>(
    private val consumer: () -> Unit,
    private val alternativeConsumer: () -> Unit
) : Consumer<Boolean> {

    override fun accept(hasDates: Boolean) {
        if (hasDates) {
            consumer()
        } else {
            alternativeConsumer()
        }
    }

}

internal typealias DateGettingConsumer = AvailabilityConsumer<Boolean>
