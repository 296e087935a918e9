/*
 * Supplies fixed texts for the owner branch screens from the app's string resources, reading them
 * again on every call rather than caching them.
 */
package com.solralio.data.owner.branch

import com.solralio.core.domain.owner.branches.OwnerBranchResources
import com.solralio.data.repo.R
import com.solralio.di.App
import javax.inject.Inject

class OwnerBranchResourcesImpl @Inject constructor(
    private val app: App
) : OwnerBranchResources {

    override fun getEmptyPlaceMessage(): String = app.resources().getString(R.string.branch_empty_place)

    override fun getEmptyDescriptionMessage(): String = app.resources().getString(R.string.branch_empty_description)

    override fun getEmptyNameMessage(): String = app.resources().getString(R.string.branch_empty_name)

    /**
     * The no-argument toUpperCase uses the JVM default locale, not a locale passed in, so the
     * casing rules follow the device setting.
     */
    override fun getHolderBranchTitle(): String = app.resources().getString(R.string.branch_title_holder).toUpperCase()
}
