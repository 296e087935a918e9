/*
 * Marks the "@name " prefix of a reply draft with a bold span that carries the comment being
 * answered, so that comment can be read back from the text later. respondComment inserts the
 * prefix and attaches the span, while the lookup functions recover it from any CharSequence.
 */
package com.solralio.presentation.ui.common.comments

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Spanned

import androidx.core.content.res.ResourcesCompat

import com.solralio.core.android.CustomTypefaceSpan
import com.solralio.core.entity.CommentEntity
import com.solralio.core.tools.Logger
import com.solralio.presentation.R

class CommentRespondSpan(val commentEntity: CommentEntity, type: Typeface) : CustomTypefaceSpan(type) {
    companion object {
        fun respondComment(output: Editable, commentEntity: CommentEntity, context: Context) {
            // Without a profile nothing is inserted and no span is set, so later lookups on this
            // text return null.
            if (commentEntity.profile == null) {
                Logger.e("Profile is empty, comment = $commentEntity")
                return
            }

            val profileName = "${commentEntity.profile!!.fullNameWithTag()} "
            // The prefix goes at index 0, so the span range 0 to length covers it exactly;
            // fullName "Ann" gives "@Ann ", spanning 0 to 5.
            output.insert(0, profileName)

            val boldTypeface = ResourcesCompat.getFont(context, R.font.avenir_next_demi)!!

            // Exclusive bounds keep text typed just before or after the prefix outside the span.
            output.setSpan(
                    CommentRespondSpan(commentEntity, boldTypeface),
                    0,
                    profileName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        fun getRespondCommentSpan(output: CharSequence): CommentRespondSpan? {
            if (output !is Spanned) {
                return null
            }

            val spans = output.getSpans(0, output.length, CommentRespondSpan::class.java)
            if (spans.isEmpty()) {
                return null
            }

            // When several spans exist, the first one returned by getSpans is used.
            return spans[0]
        }

        fun getRespondComment(output: CharSequence): CommentEntity? {
            return getRespondCommentSpan(output)?.commentEntity
        }
    }
}
