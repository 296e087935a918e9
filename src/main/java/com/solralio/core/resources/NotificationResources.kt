/*
 * Declares one lookup that turns a count into a formatted message string.
 */
package com.solralio.core.resources

interface NotificationResources {

    fun getClientCountsFormattedMessage(count: Int): String
}
