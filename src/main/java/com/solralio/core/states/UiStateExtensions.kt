/*
 * Bridges RxJava sources to a UiStateSubject by turning subscription, results and failures into
 * UiState events. Each overload sends a loading state when subscribed, then for each outcome sends
 * a non-loading state followed by the result or error state. Loading and non-loading states use
 * the interface default for isCached, which is true, while results and errors go to the uncached
 * single channel unless the caller sets the flags. The returned Disposable suits createData in
 * DataUiStateSubject.
 */
package com.solralio.core.states

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

fun Completable.subscribe(
        stateSubject: UiStateSubject<*, Unit>,
        isResultCached: Boolean = false,
        isErrorCached: Boolean = false
): Disposable =
        doOnSubscribe { stateSubject.sendState(UiState(true)) }
                .subscribe(
                        {
                            // UiState(false) counts as empty by isEmpty, but it is a new instance,
                            // so the identity filter in DataUiStateSubject.observer still lets it
                            // through.
                            stateSubject.sendState(UiState(false))
                            stateSubject.sendState(UiState(Unit), isResultCached)
                        },
                        {
                            stateSubject.sendState(UiState(false))
                            // The error state goes to the cached channel only when isErrorCached
                            // is true.
                            stateSubject.sendState(UiState(it), isErrorCached)
                        }
                )

fun <T> Single<T>.subscribe(
        stateSubject: UiStateSubject<*, T>,
        isResultCached: Boolean = false,
        isErrorCached: Boolean = false
): Disposable =
        doOnSubscribe { stateSubject.sendState(UiState(true)) }
                .subscribe(
                        {
                            stateSubject.sendState(UiState(false))
                            stateSubject.sendState(UiState(it), isResultCached)
                        },
                        {
                            stateSubject.sendState(UiState(false))
                            stateSubject.sendState(UiState(it), isErrorCached)
                        }
                )

fun <T> Maybe<T>.subscribe(
        stateSubject: UiStateSubject<*, T>,
        isResultCached: Boolean = false,
        isErrorCached: Boolean = false
): Disposable =
        doOnSubscribe { stateSubject.sendState(UiState(true)) }
                .subscribe(
                        {
                            stateSubject.sendState(UiState(false))
                            stateSubject.sendState(UiState(it), isResultCached)
                        },
                        {
                            stateSubject.sendState(UiState(false))
                            stateSubject.sendState(UiState(it), isErrorCached)
                        },
                        {
                            // An empty Maybe only clears loading; no result state is sent, so
                            // observers never see a success.
                            stateSubject.sendState(UiState(false))
                        }
                )

fun <T> Observable<T>.subscribe(
        stateSubject: UiStateSubject<*, T>,
        isResultCached: Boolean = false,
        isErrorCached: Boolean = false
): Disposable =
        doOnSubscribe { stateSubject.sendState(UiState(true)) }
                .subscribe(
                        {
                            // Every emitted item re-sends a non-loading state before its result,
                            // so a stream of three items yields three such pairs.
                            stateSubject.sendState(UiState(false))
                            stateSubject.sendState(UiState(it), isResultCached)
                        },
                        {
                            stateSubject.sendState(UiState(false))
                            stateSubject.sendState(UiState(it), isErrorCached)
                        },
                        {
                            stateSubject.sendState(UiState(false))
                        }
                )
