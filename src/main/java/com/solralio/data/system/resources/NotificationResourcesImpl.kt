/*
 * Supplies the localized, plural-aware notification text for a client count.
 */
package com.solralio.data.system.resources

import com.solralio.core.resources.NotificationResources
import com.solralio.data.repo.R
import com.solralio.di.App

import javax.inject.Inject

class NotificationResourcesImpl @Inject constructor(
        private val app: App
) : NotificationResources {
    override fun getClientCountsFormattedMessage(count: Int): String {
        // The count goes in twice: first to choose the plural form, then as the number substituted
        // into the text.
        return app.applicationContext().resources.getQuantityString(R.plurals.notification_count_clients, count, count)
    }
}
