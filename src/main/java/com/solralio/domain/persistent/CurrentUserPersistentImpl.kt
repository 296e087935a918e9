/*
 * Keeps the signed-in user's session data and a few onboarding flags in a PreferenceStore, with
 * one key per property. Every getter reads the store again and every setter writes straight
 * through, so no copy is held in memory. Nullable string properties fall back to EMPTY when unset.
 * userType is stored as the enum constant's name, and the Boolean flags carry their own defaults.
 * clear wipes the session keys but leaves some flags in place.
 */
package com.solralio.domain.persistent

import com.solralio.core.persistent.CurrentUserPersistent
import com.solralio.core.persistent.UserType
import com.solralio.core.storage.PreferenceStore

import javax.inject.Inject

class CurrentUserPersistentImpl @Inject constructor(private val preferenceStore: PreferenceStore) :
    CurrentUserPersistent {

    override var authToken: String?
    set(value) {
        preferenceStore.putValue(KEY_AUTH_TOKEN, value)
    }

    get() {
        return preferenceStore.getString(KEY_AUTH_TOKEN, EMPTY)
    }

    override var id: String?
    set(value) {
        preferenceStore.putValue(KEY_ID, value)
    }

    get() {
        return preferenceStore.getString(KEY_ID, EMPTY)
    }

    override var name: String?
    set(value) {
        preferenceStore.putValue(KEY_NAME, value)
    }

    get() {
        return preferenceStore.getString(KEY_NAME, EMPTY)
    }

    override var photo: String?
    set(value) {
        preferenceStore.putValue(KEY_PHOTO, value)
    }

    get() {
        return preferenceStore.getString(KEY_PHOTO, EMPTY)
    }

    override var userType: UserType
    set(userType) {
        preferenceStore.putValue(KEY_USER_TYPE, userType.name)
    }

    get() {
        // A missing key falls back to UNKNOWN's name; a stored string that matches no UserType
        // constant makes valueOf throw IllegalArgumentException.
        return UserType.valueOf(preferenceStore.getString(KEY_USER_TYPE, UserType.UNKNOWN.name))
    }

    override var isRegisteredFirstTime: Boolean
    set(value) {
        preferenceStore.putValue(KEY_REGISTERED_FIRST_TIME, value)
    }

    get() {
        return preferenceStore.getBoolean(KEY_REGISTERED_FIRST_TIME, false)
    }

    override var isBranchAddedFirstTime: Boolean
    set(value) {
        preferenceStore.putValue(KEY_BRANCH_ADDED_FIRST_TIME, value)
    }

    get() {
        return preferenceStore.getBoolean(KEY_BRANCH_ADDED_FIRST_TIME, false)
    }

    /**
     * Removes six keys; isRegisteredFirstTime and isFirstAppLaunch are not touched, so both flags
     * keep their values across clear.
     */
    override fun clear() {
        preferenceStore.remove(KEY_ID)
        preferenceStore.remove(KEY_AUTH_TOKEN)
        preferenceStore.remove(KEY_NAME)
        preferenceStore.remove(KEY_PHOTO)
        preferenceStore.remove(KEY_USER_TYPE)
        preferenceStore.remove(KEY_BRANCH_ADDED_FIRST_TIME)
    }

    override var isFirstAppLaunch: Boolean
    set(isFirstLaunch) {
        // Only this setter passes async = false; every other setter uses putValue's default for
        // that parameter.
        preferenceStore.putValue(KEY_FIRST_APP_LAUNCH, isFirstLaunch, async = false)
    }

    get() {
        // Defaults to true, so a store that has never been written reports a first launch.
        return preferenceStore.getBoolean(KEY_FIRST_APP_LAUNCH, true)
    }

    companion object {
        private const val KEY_AUTH_TOKEN: String = "auth_token"
        private const val KEY_ID: String = "user_id"
        private const val KEY_REGISTERED_FIRST_TIME: String = "registered_first_time"
        private const val KEY_BRANCH_ADDED_FIRST_TIME: String = "branch_added_first_time"
        private const val KEY_NAME: String = "user_name"
        private const val KEY_PHOTO: String = "user_photo"
        private const val KEY_USER_TYPE: String = "user_type"
        private const val KEY_FIRST_APP_LAUNCH: String = "first_app_launch"
        private const val EMPTY: String = ""
    }
}
