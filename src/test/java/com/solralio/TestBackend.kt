package com.solralio

import android.os.Looper
import apiserver.ApiServer
import io.reactivex.Completable
import io.reactivex.Single
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The backend replacement, started in-process once per JVM, and the settings that point the app at it.
 * Call start() from a @BeforeClass: the app reads the settings when it builds its graph. Robolectric loads this class
 * once per sandbox (a test in another graphics mode gets its own), so the server is kept in the JVM's properties,
 * where every sandbox finds the one that the settings name.
 */
object TestBackend {

    val server: Any by lazy {
        synchronized(System.getProperties()) {
            System.getProperties().getOrPut("solralio.test.server") {
                ApiServer.start(0).also {
                    System.setProperty("solralio.api.url", it.baseUrl() + "api/")
                    System.setProperty("solralio.external.url", it.baseUrl())
                }
            }
        }
    }

    fun start(): String = server.javaClass.getMethod("baseUrl").invoke(server) as String
}

/**
 * Waits for the result while the main looper runs, since the app observes on the main thread.
 */
fun <T> Single<T>.await(): T {
    val observer = test()
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (observer.awaitTerminalEvent(10, TimeUnit.MILLISECONDS)) return observer.assertNoErrors().values().single()
    }
    throw AssertionError("no result in time")
}

fun Completable.await() {
    toSingleDefault(Unit).await()
}
