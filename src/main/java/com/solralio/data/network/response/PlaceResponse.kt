package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * One place prediction. PlaceEntitiesDeserializer builds these by hand from the autocomplete
 * "predictions" (description and place_id), with the location left zeroed.
 */
data class PlaceResponse(
    @SerializedName("description")
    val description: String?,
    @SerializedName("place_id")
    val placeId: String?,
    @SerializedName("location")
    val location: LocationResponse?
)
