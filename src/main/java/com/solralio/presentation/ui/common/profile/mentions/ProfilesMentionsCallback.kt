/*
 * When a suggestion is picked, replaces the typed mention query with the profile's name and marks
 * it with a bold ProfileMentionSpan.
 */
package com.solralio.presentation.ui.common.profile.mentions

import android.graphics.Typeface.BOLD
import android.text.Editable
import android.text.Spanned

import com.solralio.core.entity.ProfileEntity
import com.solralio.presentation.misc.autocomplete.AutocompleteCallback
import com.solralio.presentation.misc.autocomplete.CharPolicy

class ProfilesMentionsCallback : AutocompleteCallback<ProfileEntity> {

    override fun onPopupItemClicked(editable: Editable, item: ProfileEntity): Boolean {
        // Returns false and leaves the text unchanged when CharPolicy finds no active query range.
        val range = CharPolicy.getQueryRange(editable) ?: return false
        val start = range[0]
        val end = range[1]

        // The trailing space ends the mention, and the span covers it. For example, "Ann Lee "
        // spans 8 characters from start. Exclusive flags keep text typed at either edge out of the
        // span.
        val name = "${item.fullName} "
        editable.replace(start, end, name)
        editable.setSpan(ProfileMentionSpan(item, BOLD), start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    override fun onPopupVisibilityChanged(shown: Boolean) {
        // NOP
    }
}
