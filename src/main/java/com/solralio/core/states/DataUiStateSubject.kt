package com.solralio.core.states

import com.solralio.core.tools.isDisposedSafe

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * Implementation by default [UiStateSubject]
 * @property cachedSubject use Subject for save state for showing this state to new/recreated listeners
 * @property singleSubject use Subject where state will completely show only one time
 *
 */
abstract class DataUiStateSubject<Payload, Result>(
        private val cachedSubject: Subject<UiState<Result>>,
        private val singleSubject: Subject<UiState<Result>>
) : UiStateSubject<Payload, Result> {

    private var disposable: Disposable? = null

    /**
     * By default uses [BehaviorSubject]
     * @see [UiStateSubject]
     */
    constructor() : this(
            BehaviorSubject.create<UiState<Result>>(),
            BehaviorSubject.create<UiState<Result>>()
    )

    /**
     * A cached state is replayed to later observers; a single one is cleared once shown.
     */
    override fun sendState(state: UiState<Result>, isCached: Boolean) {
        if (isCached) cachedSubject.onNext(state) else singleSubject.onNext(state)
    }

    /**
     * The filter compares by identity, so only the shared EMPTY instance is dropped, not an equal
     * new UiState(null, null).
     */
    override fun observer(): Observable<UiState<Result>> = Observable.merge(
            cachedSubject,
            singleObservable
    ).filter { t -> t !== UiState.EMPTY }

    override fun observer(scheduler: Scheduler): Observable<UiState<Result>> = observer().observeOn(scheduler)

    /**
     * Make single observable for show one time each particular success/error state
     */
    private val singleObservable: Observable<UiState<Result>>
        get() = singleSubject.doAfterNext {
            // Pushing EMPTY after a result stops the BehaviorSubject from replaying that success
            // or error to a recreated listener.
            if (it.isError || it.isSuccess) {
                @Suppress("UNCHECKED_CAST")
                singleSubject.onNext(UiState.EMPTY as UiState<Result>)
            }
        }

    override fun execute(payload: Payload?) {
        // Only the latest createData stays live; earlier work is cancelled first.
        disposable?.dispose()
        disposable = createData(payload)
    }

    override fun isDisposed(): Boolean = disposable.isDisposedSafe()

    override fun dispose() {
        // The subjects are not completed, so execute can start new work after this.
        disposable?.dispose()
    }

    /**
     * Should return the correct [Disposable] for right work
     */
    abstract fun createData(payload: Payload?): Disposable
}
