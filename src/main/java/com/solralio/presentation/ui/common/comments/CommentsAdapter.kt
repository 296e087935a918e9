/*
 * Supplies comment rows to a list, where replies and top-level comments use different layouts and
 * positions past the real data use a progress footer. getItemViewType returns the layout resource
 * id itself, and onCreateItemViewHolder inflates that id directly. Both comment layouts are
 * therefore bound by CommentHolder, while footer positions get a SimpleHolder.
 */
package com.solralio.presentation.ui.common.comments

import android.view.LayoutInflater
import android.view.ViewGroup

import com.solralio.core.entity.CommentEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.adapters.BaseDataAdapter
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.base.recycler.holders.SimpleHolder
import com.solralio.presentation.misc.SimpleDiffUtil

import javax.inject.Inject

class CommentsAdapter @Inject constructor() : BaseDataAdapter<CommentEntity, BaseHolder<CommentEntity>>(DIFF) {

    companion object {
        private val DIFF = SimpleDiffUtil<CommentEntity>()
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<CommentEntity> {
        return CommentHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<CommentEntity> {
        return SimpleHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_progress, parent, false))
    }

    override fun getItemViewType(position: Int): Int {
        // Positions at or beyond realSize have no item, so they fall through to the base type.
        val item = if (position >= realSize) null else getItem(position)
        return when {
            // A non-empty parentId selects the reply layout; a null or empty parentId selects the
            // plain comment layout.
            !item?.parentId.isNullOrEmpty() -> R.layout.item_comment_respond
            item != null -> R.layout.item_comment
            else -> super.getItemViewType(position)
        }
    }
}
