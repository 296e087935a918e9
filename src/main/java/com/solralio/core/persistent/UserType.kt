/*
 * Roles a current user can have, recorded in CurrentUserPersistent.userType.
 */
package com.solralio.core.persistent

enum class UserType {
    CLIENT,
    OWNER,
    EMPLOYEE,
    UNKNOWN
}
