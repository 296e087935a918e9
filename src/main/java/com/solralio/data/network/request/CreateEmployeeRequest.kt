/*
 * Gson body with a full name and position, tied to a location through location_id.
 */
package com.solralio.data.network.request

import com.google.gson.annotations.SerializedName

data class CreateEmployeeRequest(
		@SerializedName("full_name")
		val fullName: String? = null,
		@SerializedName("position")
		val position: String? = null,
		@SerializedName("location_id")
		val locationId: String? = null
)
