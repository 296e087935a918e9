/*
 * Holds two independent flags: a client's newness and subscription presence.
 */
package com.solralio.core.entity

data class CompanyBranchClientStatusesEntity(
        val isNew: Boolean,
        val hasSubscription: Boolean
)
