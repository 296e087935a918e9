/*
 * Supplies text: messages for an empty name, an empty description or an empty place, and a title
 * for a holder branch.
 */
package com.solralio.core.domain.owner.branches

interface OwnerBranchResources {

    fun getEmptyNameMessage(): String

    fun getEmptyDescriptionMessage(): String

    fun getEmptyPlaceMessage(): String

    fun getHolderBranchTitle(): String

}
