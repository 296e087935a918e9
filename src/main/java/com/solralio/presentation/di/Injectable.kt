/*
 * Lets implementers be handed an ApplicationProvider through a single inject call.
 */
package com.solralio.presentation.di

import com.solralio.di.component.ApplicationProvider

interface Injectable {

    fun inject(appProvider: ApplicationProvider)

}
