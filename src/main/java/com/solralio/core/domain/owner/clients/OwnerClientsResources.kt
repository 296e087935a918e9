/*
 * Supplies the message text used when no client branch is selected.
 */
package com.solralio.core.domain.owner.clients

interface OwnerClientsResources {
    fun getUnselectedClientBranchMessage(): String
}
