/*
 * Base for UI state subjects whose data is a PagedList built by subclasses rather than returned
 * from createData. execute drops every running subscription and stores a fresh list in
 * pagedListRef. Subclasses then run Singles or Observables through subscribeOnSuccess or
 * subscribeOnNext, which fetch on the fetch executor, deliver on the main executor and hold the
 * subscription in compositeDisposable. Each success or next value sends loading states and then
 * whatever list pagedListRef holds at that moment, while errors send the throwable.
 */
package com.solralio.presentation.misc

import androidx.paging.PagedList
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.system.AppExecutors
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicReference

abstract class PageKeyedDataUiStateSubject<Payload, Result> : DataUiStateSubject<Payload, PagedList<Result>>() {

    protected val compositeDisposable = CompositeDisposable()
    internal val pagedListRef = AtomicReference<PagedList<Result>>()

    /**
     * Clearing first cancels work started for the previous list, so it stops sending states once
     * the new list is in place.
     */
    final override fun execute(payload: Payload?) {
        compositeDisposable.clear()
        pagedListRef.set(createPagedList(payload as Payload))
    }

    /**
     * Counts as disposed whenever no subscription is held, including before the first one is
     * added.
     */
    override fun isDisposed(): Boolean = compositeDisposable.size() == 0

    /**
     * Uses clear, not dispose, so later execute calls can still add subscriptions.
     */
    override fun dispose() {
        compositeDisposable.clear()
    }

    /**
     * The callback runs on the main executor before subscribe sends its states for that value.
     */
    fun <T> Single<T>.subscribeOnSuccess(appExecutors: AppExecutors, success: (T) -> Unit): Disposable {
        return subscribeOn(Schedulers.from(appExecutors.fetchExecutor))
                .observeOn(Schedulers.from(appExecutors.mainExecutor))
                .doOnSuccess { success(it) }
                .subscribe(this@PageKeyedDataUiStateSubject)
                .addTo(compositeDisposable)
    }

    protected fun <T> Observable<T>.subscribeOnNext(appExecutors: AppExecutors, next: (T) -> Unit): Disposable {
        return subscribeOn(Schedulers.from(appExecutors.fetchExecutor))
                .observeOn(Schedulers.from(appExecutors.mainExecutor))
                .doOnNext { next(it) }
                .subscribe(this@PageKeyedDataUiStateSubject)
                .addTo(compositeDisposable)
    }

    /**
     * Sends UiState(true) on subscription. On success it sends UiState(false) and then the list
     * held in pagedListRef, not the emitted value, marked as cached. On error it sends
     * UiState(false) and then the throwable, not cached.
     */
    protected fun <T> Single<*>.subscribe(stateSubject: PageKeyedDataUiStateSubject<*, T>): Disposable {
        return this
                .doOnSubscribe { stateSubject.sendState(UiState(true)) }
                .subscribe({
                    stateSubject.sendState(UiState(false))
                    stateSubject.sendState(UiState(stateSubject.pagedListRef.get()), isCached = true)
                }, {
                    stateSubject.sendState(UiState(false))
                    stateSubject.sendState(UiState(it), isCached = false)
                })
    }

    /**
     * Same states as the Single version, but the false state and the list are sent again for every
     * emitted item.
     */
    protected fun <T> Observable<*>.subscribe(stateSubject: PageKeyedDataUiStateSubject<*, T>): Disposable {
        return this
                .doOnSubscribe { stateSubject.sendState(UiState(true)) }
                .subscribe({
                    stateSubject.sendState(UiState(false))
                    stateSubject.sendState(UiState(stateSubject.pagedListRef.get()), isCached = true)
                }, {
                    stateSubject.sendState(UiState(false))
                    stateSubject.sendState(UiState(it), isCached = false)
                })
    }

    /**
     * Always throws, because data for this class comes only from createPagedList through execute.
     */
    override fun createData(payload: Payload?): Nothing = throw IllegalStateException("create data method is not available in paged keyed data source")

    /**
     * Receives the payload given to execute. The list it returns is what every later success state
     * carries until the next execute.
     */
    abstract fun createPagedList(payload: Payload): PagedList<Result>
}
