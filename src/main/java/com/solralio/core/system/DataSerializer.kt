/*
 * Declares string serialization in both directions; lists are read through an array class.
 */
package com.solralio.core.system

interface DataSerializer {

    fun <T> deserialize(data: String, type: Class<T>): T

    fun <T> deserializeList(data: String, type: Class<Array<T>>): List<T>

    fun serialize(data: Any): String

}
