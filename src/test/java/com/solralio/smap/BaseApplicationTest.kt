/*
 * Checks that the application built from the manifest has a working dependency graph. A fresh
 * client registration against the test backend must move the auth state from signed out to signed
 * in and store the new client's id in user persistence.
 */
package com.solralio.smap

import com.solralio.TestBackend
import com.solralio.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    // S1: the manifest's application injects itself from its whole graph, which reaches the backend
    @Test
    fun applicationStartsWithItsGraph() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val graph = app.applicationProvider
        val auth = graph.provideAuthInteractor()
        assertFalse(auth.isLoggedInSimple())

        // The nanoTime suffix keeps the email unique, since the backend started in the class setup
        // keeps its data.
        val client = auth.registrationAsClient("Ann", "ann${System.nanoTime()}@example.com", "secret12", null).await()

        assertTrue(auth.isLoggedInSimple())
        assertEquals(client.id, graph.provideUserPersistent().id)
    }
}
