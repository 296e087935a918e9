package com.solralio

import org.robolectric.RobolectricTestRunner
import java.util.Properties

/**
 * Runs a test in the owner program (src/owner/AndroidManifest.xml, its own resources .ap_ from build/prepare.sh).
 * RobolectricTestRunner's default is the client program.
 */
class OwnerAppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun getBuildSystemApiProperties(): Properties =
            Properties().apply { OwnerAppTestRunner::class.java.getResourceAsStream("/owner/test_config.properties")!!.use { load(it) } }
}
