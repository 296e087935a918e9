/*
 * Declares the text shown for a comment and for a removed comment, each built from a
 * date-and-author string.
 */
package com.solralio.core.domain.common.comments

interface CommentsResources {
    fun getCommentText(text: String, dateAndAuthor: String): CharSequence

    fun getRemovedCommentText(dateAndAuthor: String): CharSequence
}
