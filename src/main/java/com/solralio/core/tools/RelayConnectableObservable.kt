/*
 * Wraps an Observable or Single in a replaying connectable source, so that each observer of
 * observer() gets the latest value. Subscribe, value and error events move three flags between
 * loading, loaded and error. connectIfNeed reads those flags and starts the upstream only when it
 * is neither loading nor loaded.
 */
package com.solralio.core.tools

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observables.ConnectableObservable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Use second and more time for receive data, example using this object in pages
 * When call connect, source observable will be called once,
 * after on observers will called replay with one previous item
 */
class RelayConnectableObservable<T> {

    /**
     * All flags start false, so the first connectIfNeed call connects; each handler below leaves
     * exactly one flag true.
     */
    private val isLoading = AtomicBoolean(false)
    private val isLoaded = AtomicBoolean(false)
    private val isError = AtomicBoolean(false)

    private val source: ConnectableObservable<T>

    constructor(source: Observable<T>) {
        // replay(1) keeps only the last item for late observers; doOnSubscribe fires when connect
        // subscribes upstream, not per observer.
        this.source = source
            .doOnSubscribe { loading() }
            .doOnNext { loaded() }
            .doOnError { error() }
            .replay(1)
    }

    constructor(source: Single<T>) {
        this.source = source
            .doOnSubscribe { loading() }
            .doOnSuccess { loaded() }
            .doOnError { error() }
            .toObservable()
            .replay(1)
    }

    fun connectIfNeed(disposable: CompositeDisposable) {
        // An error clears both flags, so a failed source is connected again on the next call.
        if (isLoading.get() || isLoaded.get()) {
            logStatus()
        } else {
            source.connect {
                // The connection goes into the caller's composite, so clearing that composite
                // disconnects the upstream.
                disposable.add(it)
            }
        }
    }

    fun observer(): ConnectableObservable<T> = source

    private fun loading() {
        // The three handlers lock the same monitor, so their grouped updates never interleave with
        // each other.
        synchronized(this) {
            isError.set(false)
            isLoaded.set(false)
            isLoading.set(true)
        }
        logStatus()
    }

    private fun loaded() {
        synchronized(this) {
            isError.set(false)
            isLoaded.set(true)
            isLoading.set(false)
        }
        logStatus()
    }

    private fun error() {
        synchronized(this) {
            isError.set(true)
            isLoaded.set(false)
            isLoading.set(false)
        }
        logStatus()
    }

    private fun logStatus() {
        Logger.d(
            "Connectable status: " +
                    "isLoading: ${isLoading.get()}, " +
                    "isLoaded ${isLoaded.get()}, " +
                    "isError ${isError.get()}"
        )
    }

}
