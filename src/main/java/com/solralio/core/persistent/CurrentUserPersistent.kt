/*
 * Holds the signed-in user's session and profile fields plus first-run flags, reset together by
 * clear().
 */
package com.solralio.core.persistent

interface CurrentUserPersistent {

    var userType: UserType

    var authToken: String?
    var id: String?
    var name: String?
    var photo: String?

    var isFirstAppLaunch: Boolean

    var isRegisteredFirstTime: Boolean
    var isBranchAddedFirstTime: Boolean

    fun clear()
}
