package com.solralio.presentation

import com.google.android.gms.maps.internal.CreatorImpl
import com.solralio.OwnerAppTestRunner
import com.solralio.presentation.ui.client.ClientSplashActivity
import com.solralio.presentation.ui.owner.OwnerSplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's program starts, each in its own app: `mvn -B test -Dtest=ClientProgramStartTest` (or OwnerProgramStartTest).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClientProgramStartTest {

    @Test
    fun client() {
        CreatorImpl.install() // the device's map renderer (stubs/maps-renderer)
        ProgramStart.run(ClientSplashActivity::class.java, "client")
        CreatorImpl.uninstall()
    }
}

@RunWith(OwnerAppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OwnerProgramStartTest {

    @Test
    fun owner() {
        ProgramStart.run(OwnerSplashActivity::class.java, "owner")
    }
}
