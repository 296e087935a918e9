/*
 * Ties Rx subscriptions to the ViewModel lifecycle: untilCleared adds a disposable to
 * clearDisposable, which onCleared clears. retryPublisher replays every earlier retry payload to
 * late subscribers.
 */
package com.solralio.presentation.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.ReplayProcessor
import io.reactivex.rxkotlin.addTo

abstract class BaseViewModel : ViewModel(), BaseViewModelDelegate {

    val clearDisposable = CompositeDisposable()
    protected val retryPublisher = ReplayProcessor.create<Any>()

    open fun sendRetryEvent(payload: Any = Unit) {
        retryPublisher.onNext(payload)
    }

    override fun onCleared() {
        clearDisposable.clear()
    }

    fun Disposable.untilCleared() = addTo(clearDisposable)
}
