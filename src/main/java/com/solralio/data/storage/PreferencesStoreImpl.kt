package com.solralio.data.storage

import android.content.Context
import android.content.SharedPreferences
import com.solralio.core.storage.PreferenceStore
import com.solralio.di.App
import javax.inject.Inject

/**
 * SharedPreferences behind PreferenceStore. Writes use apply() when async and commit() otherwise;
 * an apply() is reported as successful.
 */
class PreferencesStoreImpl @Inject constructor(
    app: App
) : PreferenceStore {

    companion object {
        private const val PREFERENCES_NAME = "solralio_preferences"
    }

    private val preferences: SharedPreferences =
        app.applicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun getInt(key: String, fallback: Int): Int = preferences.getInt(key, fallback)

    /**
     * Doubles are stored as the bits of a Long, since SharedPreferences has no double type.
     */
    override fun getDouble(key: String, fallback: Double): Double {
        if (!preferences.contains(key)) return fallback
        return java.lang.Double.longBitsToDouble(preferences.getLong(key, 0L))
    }

    override fun getString(key: String, fallback: String): String =
        preferences.getString(key, fallback) ?: fallback

    override fun getBoolean(key: String, fallback: Boolean): Boolean = preferences.getBoolean(key, fallback)

    /**
     * A null value removes the key; any other type not listed is stored as its toString().
     */
    override fun putValue(key: String, value: Any?, async: Boolean): Boolean {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putLong(key, java.lang.Double.doubleToRawLongBits(value))
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        return editor.save(async)
    }

    override fun remove(key: String, async: Boolean): Boolean = preferences.edit().remove(key).save(async)

    override fun clear(async: Boolean): Boolean = preferences.edit().clear().save(async)

    override fun isKeyExists(key: String): Boolean = preferences.contains(key)

    private fun SharedPreferences.Editor.save(async: Boolean): Boolean {
        return if (async) {
            apply()
            true
        } else {
            commit()
        }
    }
}
