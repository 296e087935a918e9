/*
 * Declares a key-value preference contract: each typed getter takes a fallback, and every mutator
 * returns a Boolean and can run asynchronously.
 */
package com.solralio.core.storage

interface PreferenceStore {
    /**
     * Only getInt has a default fallback, zero.
     */
    fun getInt(key: String, fallback: Int = 0): Int
    fun getDouble(key: String, fallback: Double): Double
    fun getString(key: String, fallback: String): String
    fun getBoolean(key: String, fallback: Boolean): Boolean
    fun putValue(key: String, value: Any?, async: Boolean = true): Boolean
    fun remove(key: String, async: Boolean = true): Boolean
    fun clear(async: Boolean = true): Boolean
    fun isKeyExists(key: String): Boolean
}
