/*
 * Groups six nullable counters, such as views, offers and subscriptions, into one statistics
 * value.
 */
package com.solralio.core.entity

data class GeneralBranchStatisticEntity(
        val views: Int?,
        val offers: Int?,
        val employees: Int?,
        val subscriptions: Int?,
        val subscriptionViews: Int?,
        val recommendationClicks: Int?
)
