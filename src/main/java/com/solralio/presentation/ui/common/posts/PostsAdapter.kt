/*
 * Shares the post item differ and the like-change payload key holders check.
 */
package com.solralio.presentation.ui.common.posts

import com.solralio.presentation.dto.PostUi
import com.solralio.presentation.misc.SimpleDiffUtil

internal val DIFF = SimpleDiffUtil<PostUi>()
const val POST_LIKE_CHANGED = "post-like-changed"
