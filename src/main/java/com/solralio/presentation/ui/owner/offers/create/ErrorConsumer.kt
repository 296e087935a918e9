package com.solralio.presentation.ui.owner.offers.create

import io.reactivex.functions.Consumer

/**
 * Hands a stream error to the given handler (the fragment's showError).
 */
internal class ErrorConsumer(private val handler: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        handler(throwable)
    }
}
