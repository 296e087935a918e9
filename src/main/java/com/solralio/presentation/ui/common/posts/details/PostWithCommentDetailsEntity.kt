/*
 * Pairs a post with a comment preview string so both travel together.
 */
package com.solralio.presentation.ui.common.posts.details

import com.solralio.core.entity.PostEntity

data class PostWithCommentDetailsEntity(
    val post: PostEntity,
    val commentPreview: String
)
