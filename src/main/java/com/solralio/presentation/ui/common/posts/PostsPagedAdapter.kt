/*
 * Paged post adapter that makes a PostHolder per item and a progress row as footer, and refreshes
 * one post's like state without rebinding the list.
 */
package com.solralio.presentation.ui.common.posts

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solralio.core.persistent.UserType
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.adapters.BasePagedAdapter
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.base.recycler.holders.SimpleHolder
import com.solralio.presentation.dto.PostUi
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.collections.emptyList

open class PostsPagedAdapter @Inject constructor() :
        BasePagedAdapter<PostUi, BaseHolder<PostUi>>(DIFF) {

    /**
     * Read when each holder is created, so set both before rows appear; later changes reach only
     * new holders.
     */
    var userType: UserType? = null
    var activity: WeakReference<Activity>? = null

    /**
     * Finds the post by id, copies liked and likesCount onto the listed item in place, and
     * notifies with POST_LIKE_CHANGED so the holder plays its pulse; a null list or unknown id
     * does nothing.
     */
    fun updateLike(post: PostUi) {
        val list = currentList ?: emptyList()
        val position = list.indexOfFirst {
            it.id == post.id
        }
        if (position != -1) {
            val it = list[position]
            it.liked = post.liked
            it.likesCount = post.likesCount
            notifyItemChanged(position, POST_LIKE_CHANGED)
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<PostUi> {
        return PostHolder(userType, LayoutInflater.from(parent.context).inflate(R.layout.item_post_preview, parent, false), activity)
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<PostUi> {
        return SimpleHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_progress, parent, false))
    }

}
