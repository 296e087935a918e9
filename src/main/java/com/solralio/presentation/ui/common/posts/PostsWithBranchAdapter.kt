/*
 * A post list adapter whose items use PostWithBranchHolder. It inflates
 * item_post_preview_with_branch without attaching it to the parent and passes along the adapter's
 * userType and activity.
 */
package com.solralio.presentation.ui.common.posts

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.dto.PostUi

class PostsWithBranchAdapter : PostsPagedAdapter() {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<PostUi> = PostWithBranchHolder(
            userType,
            LayoutInflater.from(parent.context).inflate(R.layout.item_post_preview_with_branch, parent, false),
            activity
    )
}
