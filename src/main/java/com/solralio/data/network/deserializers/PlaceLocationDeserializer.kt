/*
 * Reads a place-details reply into a LocationResponse holding latitude, longitude and the
 * utc_offset found under result. Any status other than exactly OK throws JsonParseException with
 * the status text as its message.
 */
package com.solralio.data.network.deserializers

import com.solralio.data.network.response.LocationResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.math.RoundingMode

class PlaceLocationDeserializer : JsonDeserializer<LocationResponse> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocationResponse? {
        val result = json.asJsonObject

        val status = result["status"].asString
        if (!"OK".contentEquals(status)) throw JsonParseException(status)

        // The result, geometry and location levels must all be present as objects, or the chain
        // throws.
        val location = result["result"].asJsonObject["geometry"].asJsonObject["location"].asJsonObject
        // Coordinates are rounded half up to ten decimal places before becoming doubles, e.g.
        // 12.34567890125 becomes 12.3456789013.
        val lat = location["lat"].asBigDecimal.setScale(10, RoundingMode.HALF_UP).toDouble()
        val lng = location["lng"].asBigDecimal.setScale(10, RoundingMode.HALF_UP).toDouble()
        val timezone = result["result"].asJsonObject["utc_offset"].asInt

        return LocationResponse(lat, lng, timezone)
    }

}
