/*
 * Renders each tag entity as one item_tag view that shows its title, with list updates diffed by a
 * shared SimpleDiffUtil.
 */
package com.solralio.presentation.ui.common.branch.pages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solralio.core.entity.TagEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.adapters.BaseDataAdapter
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.base.recycler.holders.SimpleHolder
import com.solralio.presentation.misc.SimpleDiffUtil
import kotlinx.android.synthetic.main.item_tag.*
import javax.inject.Inject

class BranchTagsAdapter @Inject constructor() :
    BaseDataAdapter<TagEntity, BaseHolder<TagEntity>>(DIFF) {

    companion object {
        /**
         * Kept in the companion so every adapter instance reuses one diff helper.
         */
        private val DIFF =
            SimpleDiffUtil<TagEntity>()
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<TagEntity> {
        // Inflated without attaching to the parent, because the RecyclerView adds the holder view
        // itself.
        return TagHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_tag,
                parent,
                false
            )
        )
    }

    private inner class TagHolder(
        override val containerView: View
    ) : SimpleHolder<TagEntity>(containerView) {

        override fun bind(item: TagEntity, payloads: List<Any>) {
            // Only the title is shown; it is overwritten on every bind, so a recycled view drops
            // the previous tag's title.
            tagTextView.text = item.title
        }

    }
}
