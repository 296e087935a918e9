/*
 * Lists stories as rows, each with a circular picture, a seen marker and a company name. The
 * adapter asks its owner for more items through the loadNext callback as binding nears the end,
 * and the needLoadNext flag can turn that request off.
 */
package com.solralio.presentation.ui.client.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.solralio.core.entity.StoryEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.adapters.BaseRawAdapter
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.misc.loadCircle

class StoriesAdapter(private val loadNext: () -> Unit) : BaseRawAdapter<StoryEntity, StoriesAdapter.StoryHolder>() {

    /**
     * While this is false, binding never calls loadNext.
     */
    var needLoadNext: Boolean = true

    /**
     * Checks realSize from the base adapter rather than itemCount.
     */
    fun isEmpty(): Boolean = realSize == 0

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): StoryHolder {
        return StoryHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_story, parent, false))
    }

    override fun onBindItemViewHolder(holder: StoryHolder, position: Int, payloads: List<Any>) {
        super.onBindItemViewHolder(holder, position, payloads)
        // Runs when the second-to-last position is bound: with itemCount 10, binding position 8
        // calls loadNext. Binding that position again while the flag is still true calls it again.
        if (position == itemCount - 2 && needLoadNext) {
            loadNext()
        }
    }

    inner class StoryHolder(view: View) : BaseHolder<StoryEntity>(view) {
        override fun bind(item: StoryEntity, payloads: List<Any>) {
            // The status view is activated when the story has been seen.
            itemView.findViewById<View>(R.id.vStoryStatus).isActivated = item.isSeen
            itemView.findViewById<AppCompatImageView>(R.id.ivStory).loadCircle(item.pictureUrl)
            itemView.findViewById<TextView>(R.id.tvStoryLocationName).text = item.companyName
        }

        override fun bindClickListener(listener: View.OnClickListener) {
            itemView.setOnClickListener(listener)
        }

    }
}
