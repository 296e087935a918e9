/*
 * Collects the profiles stored in ProfileMentionSpan markers across the whole text. If the text is
 * not Spanned, it has no spans and the result is an empty list.
 */
@file:JvmName("ProfileMentionSpanKt")

package com.solralio.presentation.ui.common.profile.mentions

import android.text.Spanned

import com.solralio.core.entity.ProfileEntity

import kotlin.collections.emptyList

fun CharSequence.findProfilesMentions(): List<ProfileEntity> {
    return (this as? Spanned)?.getSpans(0, this.length, ProfileMentionSpan::class.java)
        ?.map { it.profile }
        ?: emptyList()
}
