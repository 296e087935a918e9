package com.solralio.data.common

import com.solralio.core.android.fromHtml
import com.solralio.core.domain.common.comments.CommentsResources
import com.solralio.data.repo.R
import com.solralio.di.App
import javax.inject.Inject

class CommentsResourcesImpl @Inject constructor(
        private val app: App
) : CommentsResources {

    override fun getCommentText(text: String, author: String): CharSequence {

        // The order author, then text, must match the placeholders in comment_text_with_author.
        // fromHtml means the resource may hold markup.
        val string = app.resources().getString(R.string.comment_text_with_author, author, text)
        return string.fromHtml()
    }

    override fun getRemovedCommentText(author: String): CharSequence {
        val string = app.resources().getString(R.string.comment_removed, author)
        return string.fromHtml()
    }
}
