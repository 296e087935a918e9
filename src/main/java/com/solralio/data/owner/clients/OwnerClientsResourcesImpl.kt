/*
 * Supplies one owner-clients text, read from the app's string resources each time the getter is
 * called, with no caching.
 */
package com.solralio.data.owner.clients

import com.solralio.core.domain.owner.clients.OwnerClientsResources
import com.solralio.data.repo.R
import com.solralio.di.App
import javax.inject.Inject

class OwnerClientsResourcesImpl @Inject constructor(
    private val app: App
) : OwnerClientsResources {

    override fun getUnselectedClientBranchMessage(): String =
        app.resources().getString(R.string.client_branch_message)
}
