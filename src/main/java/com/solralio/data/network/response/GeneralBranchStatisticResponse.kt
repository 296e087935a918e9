/*
 * Models branch statistics as six nullable counters, each mapped from a snake_case JSON key by
 * Gson; an absent key leaves its counter null rather than zero.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

data class GeneralBranchStatisticResponse(
  @SerializedName("count_of_views") val views: Int?,
  @SerializedName("count_of_offers") val offers: Int?,
  @SerializedName("count_of_employees") val employees: Int?,
  @SerializedName("count_of_subscriptions") val subscriptions: Int?,
  @SerializedName("count_of_subscriptions_views") val subscriptionViews: Int?,
  @SerializedName("count_of_click_on_recommendation") val recommendationClicks: Int?
)
