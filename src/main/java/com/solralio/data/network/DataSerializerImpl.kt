/*
 * Implements DataSerializer by handing every conversion between objects and JSON text to the
 * injected Gson instance.
 */
package com.solralio.data.network

import com.solralio.core.system.DataSerializer
import com.google.gson.Gson
import javax.inject.Inject

class DataSerializerImpl @Inject constructor(
    private val gson: Gson
) : DataSerializer {

    override fun serialize(data: Any): String {
        return gson.toJson(data)
    }

    override fun <T> deserialize(data: String, type: Class<T>): T {
        return gson.fromJson(data, type)
    }

    override fun <T> deserializeList(data: String, type: Class<Array<T>>): List<T> {
        // Gson first reads the text as an array of T, which is then copied into a new list.
        return gson.fromJson(data, type).toMutableList()
    }
}
