/*
 * Exposes Android Context and Resources, the unauthorized-state handler and the
 * ApplicationProvider, whose provideApp hands back an App again.
 */
package com.solralio.di

import android.content.Context
import android.content.res.Resources

import com.solralio.core.domain.UnauthrorizedStateHandler
import com.solralio.di.component.ApplicationProvider

interface App {

    fun applicationContext(): Context

    fun resources(): Resources

    fun unauthorizedStateHandler(): UnauthrorizedStateHandler

    fun applicationProvider(): ApplicationProvider

}
