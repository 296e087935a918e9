/*
 * Builds the mention form of a profile name: "@" followed by fullName.
 */
@file:JvmName("CommentRespondSpanKt")

package com.solralio.presentation.ui.common.comments

import com.solralio.core.entity.ProfileEntity

fun ProfileEntity.fullNameWithTag(): String {
    return "@$fullName"
}
