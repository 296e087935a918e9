/*
 * Copies a client's id, name and picture into the current-user store, marking the user as CLIENT.
 */
@file:JvmName("CurrentUserPersistentKt")

package com.solralio.core.persistent

import com.solralio.core.entity.ClientEntity

fun CurrentUserPersistent.saveFromClient(clientEntity: ClientEntity, saveToken: Boolean = false) {
    // Default false leaves any stored token untouched.
    if (saveToken) {
        authToken = clientEntity.token.get("") as String
    }
    id = clientEntity.id
    name = clientEntity.name
    photo = clientEntity.previewImage
    userType = UserType.CLIENT
}
