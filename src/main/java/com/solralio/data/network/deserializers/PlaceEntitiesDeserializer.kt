/*
 * Turns a JSON reply with a status field and a predictions array into a list of PlaceResponse
 * values, one per prediction, in array order. Each entry takes only its description and place_id,
 * with a LocationResponse of zeros and offset 0.
 */
package com.solralio.data.network.deserializers

import com.solralio.data.network.response.LocationResponse
import com.solralio.data.network.response.PlaceResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class PlaceEntitiesDeserializer : JsonDeserializer<List<PlaceResponse>> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<PlaceResponse> {
        val result = json.asJsonObject

        // A reply with no status key fails here, because the null lookup cannot give a string.
        val status = result["status"].asString
        // A "ZERO_RESULTS" status gives an empty list. Any other status than exactly "OK" throws
        // JsonParseException, with the status text as its message.
        if ("ZERO_RESULTS".contentEquals(status)) return emptyList()
        if (!"OK".contentEquals(status)) throw JsonParseException(status)

        // A status of OK with no predictions key still gives an empty list rather than an error.
        if (!result.has("predictions")) return emptyList()

        val entities = result["predictions"].asJsonArray
        if (entities.size() == 0) return emptyList()

        // Each prediction needs description and place_id fields; a missing one makes its null
        // lookup throw and drops the whole list.
        return entities.map {
            it.asJsonObject.let { prediction ->
                PlaceResponse(
                    prediction["description"].asString,
                    prediction["place_id"].asString,
                    LocationResponse(0.0, 0.0, 0)
                )
            }
        }
    }
}
