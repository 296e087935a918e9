/*
 * Declares a disposable source that starts work from an optional payload and streams its UiState
 * values, optionally on a given scheduler.
 */
package com.solralio.core.states

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

/**
 * Describe subject that send state of data
 */
interface UiStateSubject<Payload, Result> : Disposable {

    fun execute(payload: Payload? = null)

    fun observer(): Observable<UiState<Result>>

    fun observer(scheduler: Scheduler): Observable<UiState<Result>>

    /**
     * States are cached unless told otherwise.
     */
    fun sendState(state: UiState<Result>, isCached: Boolean = true)
}
