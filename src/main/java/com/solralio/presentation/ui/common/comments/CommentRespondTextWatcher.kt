/*
 * Watches a reply field and deletes the whole reply prefix once the "@name" text is no longer
 * found anywhere in the field, ignoring case. This way a partly erased mention does not linger as
 * bold text that still points at a comment.
 */
package com.solralio.presentation.ui.common.comments

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class CommentRespondTextWatcher(private val source: EditText) : TextWatcher {

    override fun afterTextChanged(output: Editable) {
        val respondCommentSpan = CommentRespondSpan.getRespondCommentSpan(output) ?: return

        // The non-null assertion relies on respondComment attaching the span only when a profile
        // exists.
        val profile = respondCommentSpan.commentEntity.profile!!
        if (!output.contains(profile.fullNameWithTag(), true)) {
            source.removeTextChangedListener(this)
            source.setText(
                    output.delete(
                            output.getSpanStart(respondCommentSpan),
                            output.getSpanEnd(respondCommentSpan)
                    )
            )
            source.addTextChangedListener(this)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
