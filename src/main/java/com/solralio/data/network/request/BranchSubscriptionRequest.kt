/*
 * Gson request body carrying one location ID, sent under the key location_id.
 */
package com.solralio.data.network.request

import com.google.gson.annotations.SerializedName

data class BranchSubscriptionRequest(
	@SerializedName("location_id")
	val locationId: String? = null
)
