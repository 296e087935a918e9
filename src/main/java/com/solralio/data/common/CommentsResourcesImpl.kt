/*
 * Builds styled comment text from string resources: author and body are HTML-escaped and inserted
 * into a format string, and the result is parsed as HTML.
 */
package com.solralio.data.common

import android.text.TextUtils
import com.solralio.core.android.fromHtml
import com.solralio.core.domain.common.comments.CommentsResources
import com.solralio.data.repo.R
import com.solralio.di.App
import javax.inject.Inject

class CommentsResourcesImpl @Inject constructor(
        private val app: App
) : CommentsResources {

    override fun getCommentText(text: String, author: String): CharSequence {

        // Escaping first makes comment text such as "<b>" show literally, so only markup in the
        // resource itself is rendered.
        val string = app.resources().getString(
                R.string.comment_text_with_author,
                TextUtils.htmlEncode(author),
                TextUtils.htmlEncode(text)
        )
        return string.fromHtml()
    }

    override fun getRemovedCommentText(author: String): CharSequence {
        val string = app.resources().getString(R.string.comment_removed, TextUtils.htmlEncode(author))
        return string.fromHtml()
    }
}
