// Stand-in for com.amplitude.api.Identify (com.amplitude:android-sdk), which no registry serves.
// Only set(key, value), chained or inside apply { }, as the analytics code calls it.
package com.amplitude.api

import org.json.JSONObject

class Identify {

    /**
     * The "$set" operations, as the SDK groups them.
     */
    val userPropertiesOperations = JSONObject()

    fun set(property: String, value: Any?): Identify {
        val set = userPropertiesOperations.optJSONObject("\$set") ?: JSONObject().also {
            userPropertiesOperations.put("\$set", it)
        }
        set.put(property, value)
        return this
    }
}
