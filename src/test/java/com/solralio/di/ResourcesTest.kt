package com.solralio.di

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    // The checked-in R classes of di, data.qr and data.push name app_name by a fixed id: the generated resources keep it
    @Test
    fun checkedInAppNameIdResolves() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(com.solralio.presentation.R.string.app_name, R.string.app_name)
        assertEquals(app.getString(com.solralio.presentation.R.string.app_name), app.getString(R.string.app_name))
    }
}
