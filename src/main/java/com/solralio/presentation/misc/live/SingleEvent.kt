package com.solralio.presentation.misc.live

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that hands each value of this one to an observer once: a value that was already
 * delivered is not replayed to an observer that comes back (after a configuration change, say).
 */
fun <T> LiveData<T>.toSingleEvent(): LiveData<T> {
    val result = SingleEventLiveData<T>()
    result.addSource(this) { result.value = it }
    return result
}

private class SingleEventLiveData<T> : MediatorLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
