/*
 * Checks how bindToStatesBatch fills a StatesBatch's data, loading and errorSingle. Each test
 * idles the main Looper after subscribing, so work queued there runs before the values are read.
 */
package com.solralio.presentation.misc.live

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StatesBatchTest {

    @Test
    fun singleReportsItsValueAndEndsTheLoading() {
        val batch = StatesBatch<String>()
        val errors = mutableListOf<Throwable>()
        // observeForever needs no lifecycle, so errors are recorded without a screen.
        batch.errorSingle.observeForever { errors += it }

        Single.just("rated").bindToStatesBatch(batch)
        shadowOf(Looper.getMainLooper()).idle()

        // On success the value lands in data and loading ends as false, with no error sent.
        assertEquals("rated", batch.data.value)
        assertEquals(false, batch.loading.value)
        assertEquals(emptyList<Throwable>(), errors)
    }

    // A screen observes through its lifecycle, as the fragments do
    private fun resumedOwner() = object : LifecycleOwner {
        // The registry starts in RESUMED, so an observer bound to it is active and gets values at
        // once.
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun errorEndsTheLoadingAndIsDeliveredOnce() {
        val batch = StatesBatch<Unit>()
        val failure = IllegalStateException("rating failed")
        val first = mutableListOf<Throwable>()
        batch.errorSingle.observe(resumedOwner()) { first += it }

        // A failing Completable. With the Unit batch, data stays null.
        Completable.error(failure).bindToStatesBatch(batch)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Throwable>(failure), first)
        assertEquals(false, batch.loading.value)
        assertNull(batch.data.value)
        // A second observer added after delivery receives nothing, so errorSingle does not replay
        // a delivered error.
        val late = mutableListOf<Throwable>()
        batch.errorSingle.observe(resumedOwner()) { late += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Throwable>(), late)
    }
}
