package com.solralio.presentation.misc.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * The loading flag, the data and the error of one request, as LiveData. The post methods may be
 * called from any thread; errorSingle hands each error to an observer once.
 */
class StatesBatch<T> {

    private val loadingLiveData = MutableLiveData<Boolean>()
    private val dataLiveData = MutableLiveData<T>()
    private val errorLiveData = MutableLiveData<Throwable>()

    val loading: LiveData<Boolean> = loadingLiveData

    val data: LiveData<T> = dataLiveData

    val errorSingle: LiveData<Throwable> = errorLiveData.toSingleEvent()

    fun postValue(value: T, loading: Boolean) {
        dataLiveData.postValue(value)
        loadingLiveData.postValue(loading)
    }

    fun postLoading(loading: Boolean) {
        loadingLiveData.postValue(loading)
    }

    /**
     * An error also ends the loading.
     */
    fun postError(throwable: Throwable) {
        loadingLiveData.postValue(false)
        errorLiveData.postValue(throwable)
    }
}

/**
 * Runs the Completable, reporting its loading, its completion (as Unit) and its error to the batch.
 */
fun Completable.bindToStatesBatch(batch: StatesBatch<Unit>): Disposable =
    doOnSubscribe { batch.postLoading(true) }
        .subscribe({ batch.postValue(Unit, false) }, { batch.postError(it) })

/**
 * Runs the Single, reporting its loading, its value and its error to the batch.
 */
fun <T> Single<T>.bindToStatesBatch(batch: StatesBatch<T>): Disposable =
    doOnSubscribe { batch.postLoading(true) }
        .subscribe({ batch.postValue(it, false) }, { batch.postError(it) })
